/*
 * Client entry point that registers PokestopBlockEntityRenderer as the factory for the pokestop
 * block entity type, so each pokestop is drawn with it.
 */
package com.fendanix.cobblepokestop;

import com.fendanix.cobblepokestop.block.entity.renderer.PokestopBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5616;

public class CobblepokestopClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(Cobblepokestop.POKESTOP_BLOCK_ENTITY, PokestopBlockEntityRenderer::new);
    }
}
