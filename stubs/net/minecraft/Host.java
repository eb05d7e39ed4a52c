// Stand-in for Fabric Loader, the game's server with a pokestop at 0,64,0, and each player's client.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

import org.joml.Matrix4f;

public class Host {
    private static boolean started;
    private final class_1937 world = new class_1937();
    private final MinecraftServer server = new MinecraftServer();
    private final class_2338 pokestop = new class_2338(0, 64, 0);
    private final class_2960 id = class_2960.method_60655("cobblepokestop", "pokestop");

    public Host() throws Exception {
        if (!started) {
            started = true;
            Files.createDirectories(FabricLoader.getInstance().getConfigDir());
            var entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
            for (String side : new String[] {"main", "client"}) {
                for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        world.method_8652(pokestop, class_7923.field_41175.method_10223(id).method_9564(), 3);
    }

    public class_3222 join(String name, double x, double y, double z, boolean spectator) {
        class_3222 player = new class_3222(world, name, new class_243(x, y, z), spectator);
        server.method_3760().method_14571().add(player);
        return player;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_29203();
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    /** The player's client loads the pokestop's chunk data and draws it. */
    public String render(class_3222 player) {
        class_2586 sent = world.method_8321(pokestop);
        // Each call builds a new entity from the initial chunk data; the game's client keeps its
        // entity and applies update packets instead.
        class_2586 entity = ((class_2343) sent.method_11010().method_26204()).method_10123(pokestop, sent.method_11010());
        entity.method_31662(world);
        entity.method_58690(sent.method_16887(null), null);
        // This client player is never a spectator, whatever the server player's flag; in the game
        // this follows the player's game mode.
        class_310.method_1551().field_1724 = player == null ? null : new class_746(world, player.name, player.method_19538(), false);
        Map<String, Integer> counts = new TreeMap<>();
        String[] colour = {null};
        class_827 renderer = ((class_5614) class_5616.FACTORIES.get(class_7923.field_41181.method_10223(id))).create(new class_5614.class_5615());
        renderer.method_3569(entity, 0f, new class_4587(), layer -> new class_4588() {
            public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { counts.merge(layer.toString(), 1, Integer::sum); return this; }
            public class_4588 method_22915(float r, float g, float b, float a) { if (colour[0] == null) colour[0] = r + " " + g + " " + b; return this; }
        }, 0xF000F0, class_4608.field_21444);
        return counts.isEmpty() ? "nothing drawn" : counts + " vertices in " + colour[0];
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        List<class_3222> players = new ArrayList<>();
        for (int i = 0; i < args.length - 1; i++) {
            String[] part = args[i].split(":");
            String[] xyz = part[1].split(",");
            players.add(host.join(part[0], Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), part.length > 2));
        }
        host.tick(Integer.parseInt(args[args.length - 1]));
        for (class_3222 player : players) {
            List<String> items = new ArrayList<>();
            for (class_1799 stack : player.items) items.add(stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()));
            System.out.println(player.name + " has " + items + "; sees " + host.render(player));
        }
    }
}
