/*
 * Holds the mod id, which PatternRegistry uses as the namespace of its keys, and a startup step
 * that sets the Patchouli config flag hexcasting:any_interop to true.
 */
package com.talrotro.hexdentity;

import vazkii.patchouli.api.PatchouliAPI;

public final class Hexdentity {
    public static final String MOD_ID = "hexdentity";

    public static void init() {
        PatchouliAPI.get().setConfigFlag("hexcasting:any_interop", true);
    }


}
