/*
 * Fabric's common entry point. On startup it runs the shared setup in Hexdentity first and then
 * registers the hex patterns through PatternRegistry.
 */
package com.talrotro.hexdentity.fabric;

import com.talrotro.hexdentity.Hexdentity;
import com.talrotro.hexdentity.hex.PatternRegistry;

import net.fabricmc.api.ModInitializer;

public final class HexdentityFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Hexdentity.init();
        PatternRegistry.init();
    }
}
