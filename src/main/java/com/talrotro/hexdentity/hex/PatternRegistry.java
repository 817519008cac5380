/*
 * Registers this mod's two spell patterns in the Hex Casting action registry. init calls register
 * once per pattern. register builds a key in the mod's namespace from the name, turns the angle
 * string and start direction into a HexPattern with HexPattern.fromAngles, and stores that pattern
 * with its Action under the key.
 */
package com.talrotro.hexdentity.hex;

import at.petrak.hexcasting.api.casting.ActionRegistryEntry;
import at.petrak.hexcasting.api.casting.castables.Action;
import at.petrak.hexcasting.api.casting.math.HexDir;
import at.petrak.hexcasting.api.casting.math.HexPattern;
import at.petrak.hexcasting.common.lib.hex.HexActions;

import com.talrotro.hexdentity.Hexdentity;
import com.talrotro.hexdentity.hex.actions.MorphAction;
import com.talrotro.hexdentity.hex.actions.getMorphAction;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class PatternRegistry {
    public static void init(){

        register("shapeshifters_gambit","qqqqqdedaqaaeaqaaee", HexDir.SOUTH_EAST,new MorphAction());
        register("shapeshifters_reflection","eeeeeaqadeddqdeddqq", HexDir.SOUTH_WEST,new getMorphAction());



    }

    private static ActionRegistryEntry register(String name, String pattern, HexDir startDir, Action action) {

        // For example, the name shapeshifters_gambit gives the key
        // hexdentity:shapeshifters_gambit.
        var key = new class_2960(Hexdentity.MOD_ID, name);



        return class_2378.method_10230(HexActions.REGISTRY, key, new ActionRegistryEntry(HexPattern.fromAngles(pattern, startDir), action));
    }
}
