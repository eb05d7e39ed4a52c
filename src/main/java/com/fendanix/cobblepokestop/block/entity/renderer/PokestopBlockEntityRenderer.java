/*
 * Draws a floating, spinning marker for each pokestop block entity: a tilted cube inside three
 * rings, first as filled textured quads and then again as black lines. method_3569 skips far-off
 * entities, picks the fill colour from whether the player in client.field_1724 has collected this
 * stop, and calls renderStructure twice with the same time value so the two passes line up.
 * renderStructure sets each part's rotations and hands off to the cube or ring builders. Those
 * builders emit vertices through addQuadVertex and addVertex, or through addLine. The sine and
 * cosine tables are built once and shared by every ring.
 */
package com.fendanix.cobblepokestop.block.entity.renderer;

import com.fendanix.cobblepokestop.block.entity.PokestopBlockEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.joml.Matrix4f;

public class PokestopBlockEntityRenderer implements class_827<PokestopBlockEntity> {
    /**
     * Only the solid pass's render layer uses this texture; the line layer at the wireframe pass
     * takes none.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/block/white_concrete.png");
    /**
     * Given to every solid-pass vertex in addVertex, so the fill always uses this one light value.
     */
    private static final int FULL_LIGHT = 0xF000F0;
    
    /**
     * Used twice: returned from method_33893, and compared as 190 * 190 = 36100 against
     * method_19770's result in method_3569.
     */
    private static final int VIEW_DISTANCE = 190;

    /**
     * Each ring is a 32-sided polygon with a step of 360 / 32 = 11.25 degrees. Each extra segment
     * adds four quads or four lines per ring.
     */
    private static final int SEGMENTS = 32; 
    private static final float[] CACHE_SIN = new float[SEGMENTS];
    private static final float[] CACHE_COS = new float[SEGMENTS];

    static {
        // Filled once at class load, so drawOptimizedRing only does table lookups. For example,
        // index 8 holds angle 2π·8/32 = 90°, giving sin 1 and cos 0.
        for (int i = 0; i < SEGMENTS; i++) {
            double angle = 2 * Math.PI * i / SEGMENTS;
            CACHE_SIN[i] = (float) Math.sin(angle);
            CACHE_COS[i] = (float) Math.cos(angle);
        }
    }

    /**
     * Nothing is kept from the context; the renderer holds no per-instance state.
     */
    public PokestopBlockEntityRenderer(class_5614.class_5615 context) {}

	/**
	 * Returns the same 190 that bounds the explicit distance check in method_3569.
	 */
	public int method_33893() {
	    return VIEW_DISTANCE;
	}
	@Override
	public boolean method_3563(PokestopBlockEntity blockEntity) { return true; }

    /**
     * Each frame this returns early when there is no player or the entity is too far away.
     * Otherwise it picks colours, applies one offset, and draws the solid and wireframe passes
     * inside one method_22903/method_22909 pair.
     */
    @Override
    public void method_3569(PokestopBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_310 client = class_310.method_1551();
        // Both the distance check and the collected lookup need this player, so without one
        // nothing is drawn.
        if (client.field_1724 == null) return;
        // Example: if method_19770 returns 40000, that exceeds 36100 and the marker is skipped.
        if (entity.method_11016().method_19770(client.field_1724.method_19538()) > VIEW_DISTANCE * VIEW_DISTANCE) return;

        // The fractional tickDelta keeps rotation smooth between ticks. Every angle below is in
        // degrees scaled from this value, so the core turns 360° every 360 ticks. Every part turns
        // whole times in 1440 ticks, so the remainder keeps the float exact in old worlds.
        long worldTime = entity.method_10997().method_8510();
        // Example: worldTime 3000 gives 3000 % 1440 = 120, and with tickDelta 0.5 the result is
        // 120.5.
        float time = worldTime % 1440 + tickDelta;

        // Alpha 0.95 is shared by both colour choices; only the RGB depends on collection.
        float r, g, b, a = 0.95f; 
        // Collected stops get (0.7, 0.1, 0.8) and uncollected ones get (0.05, 0.05, 0.9), each
        // keyed to this player's method_5667 value.
        if (entity.hasPlayerCollected(client.field_1724.method_5667())) {
            r = 0.7f; g = 0.1f; b = 0.8f; 
        } else {
            r = 0.05f; g = 0.05f; b = 0.9f;
        }

        matrices.method_22903();
        // The offset (0.5, 20.0, 0.5) is applied once before both passes, so the solid shape and
        // its outline share one origin.
        matrices.method_22904(0.5, 20.0, 0.5);

        // Solid
        class_4588 solidConsumer = vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE));
        // The solid pass goes first. The wireframe then reuses the same time and rotations, so its
        // lines fall on the edges of these faces.
        renderStructure(matrices, solidConsumer, r, g, b, a, time, true);

        // Wireframe
        class_4588 lineConsumer = vertexConsumers.getBuffer(class_1921.method_23594()); 
        // Colour (0, 0, 0, 1) replaces the tint, so outlines are opaque black whether or not the
        // stop is collected.
        renderStructure(matrices, lineConsumer, 0f, 0f, 0f, 1.0f, time, false);

        matrices.method_22909();
    }

    /**
     * Draws four parts, each rotated inside its own method_22903/method_22909 pair. The core cube
     * spins at 1.0 after a fixed 35° and 15° tilt. The inner and middle rings both sit inside an
     * outer pair carrying the 0.25 spin. The outer ring spins at -0.75 on its own.
     */
    private void renderStructure(class_4587 matrices, class_4588 consumer, float r, float g, float b, float a, float time, boolean isSolid) {
        // Core
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 1.0f));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(35.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(15.0f));
        // isSolid chooses quads or lines; both cube builders use edge 2.5, so the lines trace the
        // quad edges.
        if (isSolid) drawSolidCube(matrices.method_23760().method_23761(), matrices.method_23760(), consumer, r, g, b, a);
        else drawWireframeCube(matrices.method_23760().method_23761(), matrices.method_23760(), consumer, r, g, b, a);
        matrices.method_22909();

        // Inner ring
        matrices.method_22903();
        // This spin is applied before the inner ring's own pair and stays in effect for the middle
        // ring as well, since the middle ring's pair is opened inside the same outer pair.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 0.25f)); 
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40714.rotationDegrees(time * 1.25f)); 
        drawOptimizedRing(matrices, matrices.method_23760(), consumer, 5.5f, 0.8f, r, g, b, a, isSolid);
        matrices.method_22909();

        // Middle ring
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40718.rotationDegrees(time * 1.0f)); 
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0f));       
        // Radii 5.5, 6.5 and 7.5 with thickness 0.8 give bands 5.1–5.9, 6.1–6.9 and 7.1–7.9,
        // leaving a 0.2 gap between neighbours.
        drawOptimizedRing(matrices, matrices.method_23760(), consumer, 6.5f, 0.8f, r, g, b, a, isSolid);
        matrices.method_22909();
        matrices.method_22909();

        // Outer ring
        matrices.method_22903();
        // Same axis as the core's spin but a negative rate, so this ring turns the other way:
        // -0.75 × 1440 = -1080°, three full turns back per cycle.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * -0.75f)); 
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0f));       
        drawOptimizedRing(matrices, matrices.method_23760(), consumer, 7.5f, 0.8f, r, g, b, a, isSolid);
        matrices.method_22909();
    }

    /**
     * Builds a flat band in x and z, spanning y from -h to h, with one segment per table entry
     * between angle i and angle i + 1.
     */
    private void drawOptimizedRing(class_4587 matrices, class_4587.class_4665 entry, class_4588 consumer, 
                                   float radius, float thickness, float r, float g, float b, float a, boolean isSolid) {
        // With thickness 0.8, h = 0.4; so radius 5.5 runs from rIn 5.1 to rOut 5.9.
        float h = thickness / 2f;
        float rIn = radius - h;
        float rOut = radius + h;

        Matrix4f matrix = matrices.method_23760().method_23761();

        for (int i = 0; i < SEGMENTS; i++) {
            // Wraps 31 back to 0, so the last segment joins the first and the ring closes.
            int nextI = (i + 1) % SEGMENTS;
            
            float cos1 = CACHE_COS[i];
            float sin1 = CACHE_SIN[i];
            float cos2 = CACHE_COS[nextI];
            float sin2 = CACHE_SIN[nextI];

            float xIn1 = cos1 * rIn,  zIn1 = sin1 * rIn;
            float xOut1= cos1 * rOut, zOut1= sin1 * rOut;
            float xIn2 = cos2 * rIn,  zIn2 = sin2 * rIn;
            float xOut2= cos2 * rOut, zOut2= sin2 * rOut;
            
            // Solid segments emit top, bottom, outer and inner quads, which gives 128 quads per
            // ring. The bottom and inner faces list their corners in the reverse order of the top
            // and outer faces. The line pass draws only the four circular edges per segment, so
            // the outline shows as four circles.
            if (isSolid) {
                // Top
                addQuadVertex(matrix, entry, consumer, xOut1,  h, zOut1, xIn1,   h, zIn1, xIn2,  h, zIn2, xOut2, h, zOut2, r, g, b, a);
                // Bottom
                addQuadVertex(matrix, entry, consumer, xIn1,  -h, zIn1,  xOut1, -h, zOut1, xOut2, -h, zOut2, xIn2,  -h, zIn2, r, g, b, a);
                // Outer
                addQuadVertex(matrix, entry, consumer, xOut1, -h, zOut1, xOut1,  h, zOut1, xOut2,  h, zOut2, xOut2, -h, zOut2, r, g, b, a);
                // Inner
                addQuadVertex(matrix, entry, consumer, xIn1,   h, zIn1,  xIn1,  -h, zIn1,  xIn2,  -h, zIn2,  xIn2,   h, zIn2,  r, g, b, a);
            } else {
                // Line Top In
                addLine(matrix, entry, consumer, xIn1, h, zIn1, xIn2, h, zIn2, r, g, b, a);
                // Line Bottom In
                addLine(matrix, entry, consumer, xIn1, -h, zIn1, xIn2, -h, zIn2, r, g, b, a);
                // Line Top Out
                addLine(matrix, entry, consumer, xOut1, h, zOut1, xOut2, h, zOut2, r, g, b, a);
                // Line Bottom Out
                addLine(matrix, entry, consumer, xOut1, -h, zOut1, xOut2, -h, zOut2, r, g, b, a);
            }
        }
    }

    /**
     * Emits four vertices with UV corners (0,0), (1,0), (1,1) and (0,1), so each quad maps the
     * whole texture once. Corner order comes from the caller, and every quad gets normal (0,1,0)
     * whichever way it faces.
     */
    private void addQuadVertex(Matrix4f m, class_4587.class_4665 e, class_4588 c, 
                               float x1, float y1, float z1, float x2, float y2, float z2, 
                               float x3, float y3, float z3, float x4, float y4, float z4,
                               float r, float g, float b, float a) {
        float nx = 0, ny = 1, nz = 0;
        addVertex(m, e, c, x1, y1, z1, 0, 0, nx, ny, nz, r, g, b, a);
        addVertex(m, e, c, x2, y2, z2, 1, 0, nx, ny, nz, r, g, b, a);
        addVertex(m, e, c, x3, y3, z3, 1, 1, nx, ny, nz, r, g, b, a);
        addVertex(m, e, c, x4, y4, z4, 0, 1, nx, ny, nz, r, g, b, a);
    }

    private void addVertex(Matrix4f m, class_4587.class_4665 e, class_4588 c, 
                           float x, float y, float z, float u, float v, 
                           float nx, float ny, float nz, float r, float g, float b, float a) {
        // Overlay and light are fixed constants, so only position, colour, UV and normal change
        // from vertex to vertex.
        c.method_22918(m, x, y, z)
         .method_22915(r, g, b, a)
         .method_22913(u, v)
         .method_22922(class_4608.field_21444)
         .method_60803(FULL_LIGHT)
         .method_60831(e, nx, ny, nz);
    }
    
    /**
     * Each line is two vertices. Both get the unnormalised segment direction as normal, for
     * example (2.5, 0, 0) for a cube edge along x.
     */
    private void addLine(Matrix4f m, class_4587.class_4665 e, class_4588 c, float x1, float y1, float z1, float x2, float y2, float z2, float r, float g, float b, float a) {
        float nx = x2 - x1; float ny = y2 - y1; float nz = z2 - z1;
        c.method_22918(m, x1, y1, z1).method_22915(r, g, b, a).method_60831(e, nx, ny, nz);
        c.method_22918(m, x2, y2, z2).method_22915(r, g, b, a).method_60831(e, nx, ny, nz);
    }
    
    /**
     * The cube has edge 2.5 and h = 1.25 and is centred on the origin: six quads, one per face,
     * with corners at ±1.25.
     */
    private void drawSolidCube(Matrix4f m, class_4587.class_4665 e, class_4588 c, float r, float g, float b, float a) {
        float s = 2.5f; float h = s / 2f;
        addQuadVertex(m, e, c, -h,-h,h, h,-h,h, h,h,h, -h,h,h, r,g,b,a); 
        addQuadVertex(m, e, c, h,-h,-h, -h,-h,-h, -h,h,-h, h,h,-h, r,g,b,a);
        addQuadVertex(m, e, c, -h,h,h, h,h,h, h,h,-h, -h,h,-h, r,g,b,a);
        addQuadVertex(m, e, c, -h,-h,-h, h,-h,-h, h,-h,h, -h,-h,h, r,g,b,a);
        addQuadVertex(m, e, c, h,-h,h, h,-h,-h, h,h,-h, h,h,h, r,g,b,a);
        addQuadVertex(m, e, c, -h,-h,-h, -h,-h,h, -h,h,h, -h,h,-h, r,g,b,a);
    }

    /**
     * Traces the 12 edges: four around y = -1.25, four around y = 1.25, then four vertical joins
     * between the same corners that drawSolidCube uses.
     */
    private void drawWireframeCube(Matrix4f m, class_4587.class_4665 e, class_4588 c, float r, float g, float b, float a) {
        float s = 2.5f;
        float h = s / 2f; 
        addLine(m, e, c, -h,-h,-h, h,-h,-h, r,g,b,a); addLine(m, e, c, h,-h,-h, h,-h,h, r,g,b,a);
        addLine(m, e, c, h,-h,h, -h,-h,h, r,g,b,a); addLine(m, e, c, -h,-h,h, -h,-h,-h, r,g,b,a);
        addLine(m, e, c, -h,h,-h, h,h,-h, r,g,b,a); addLine(m, e, c, h,h,-h, h,h,h, r,g,b,a);
        addLine(m, e, c, h,h,h, -h,h,h, r,g,b,a); addLine(m, e, c, -h,h,h, -h,h,-h, r,g,b,a);
        addLine(m, e, c, -h,-h,-h, -h,h,-h, r,g,b,a); addLine(m, e, c, h,-h,-h, h,h,-h, r,g,b,a);
        addLine(m, e, c, h,-h,h, h,h,h, r,g,b,a); addLine(m, e, c, -h,-h,h, -h,h,h, r,g,b,a);
    }
}
