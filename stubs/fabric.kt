// Stand-in for Fabric Loader's entry point interfaces; the loader can't be had here.
package net.fabricmc.api

interface ModInitializer { fun onInitialize() }

interface ClientModInitializer { fun onInitializeClient() }
