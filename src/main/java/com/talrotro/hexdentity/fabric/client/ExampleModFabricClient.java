/*
 * Fabric client entry point; it does nothing when the client starts.
 */
package com.talrotro.hexdentity.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ExampleModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }

}
