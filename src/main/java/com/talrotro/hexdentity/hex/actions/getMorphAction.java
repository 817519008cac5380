/*
 * A reflection that pushes the entity type a player currently appears as. execute reads one
 * player, checks that they are in range, asks the identity API for the player's identity type, and
 * returns it as a single EntityTypeIota. The ConstMediaAction defaults charge the 10000 media from
 * getMediaCost. When the player has no identity, their own type is returned, which matches the
 * gambit: passing that result to shapeshifters_gambit clears the identity rather than setting one.
 */
package com.talrotro.hexdentity.hex.actions;

import at.petrak.hexcasting.api.casting.OperatorUtils;
import at.petrak.hexcasting.api.casting.castables.ConstMediaAction;
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment;
import at.petrak.hexcasting.api.casting.eval.OperationResult;
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage;
import at.petrak.hexcasting.api.casting.eval.vm.SpellContinuation;
import at.petrak.hexcasting.api.casting.iota.Iota;

import draylar.identity.api.PlayerIdentity;

import java.util.List;

import net.minecraft.class_1299;

import org.jetbrains.annotations.NotNull;

import ram.talia.moreiotas.api.casting.iota.EntityTypeIota;

public class getMorphAction implements  ConstMediaAction {


    @Override
    public int getArgc() {
        return 1;
    }

    @Override
    public long getMediaCost() {
        return 10000l;
    }

    @NotNull
    @Override
    public List<Iota> execute(@NotNull List<? extends Iota> args, @NotNull CastingEnvironment env) {
        var player = OperatorUtils.getPlayer(args,0,getArgc());
        env.assertEntityInRange(player);
        var identityType = PlayerIdentity.getIdentityType(player);

        class_1299<?> entType = null;
        if(identityType != null) {
                // If the identity's getEntityType returns null, entType stays null and the
                // player's own type is reported instead.
                entType = identityType.getEntityType();

        }
        // Without an identity the player's own entity type is reported.
        EntityTypeIota typeIota;
        if(entType == null){
            typeIota = new EntityTypeIota(player.method_5864());
        }else{
            typeIota = new EntityTypeIota(entType);
        }

        return List.of(typeIota);
    }

    @NotNull
    @Override
    public CostMediaActionResult executeWithOpCount(@NotNull List<? extends Iota> args, @NotNull CastingEnvironment env) {
        return DefaultImpls.executeWithOpCount(this, args, env);
    }

    @NotNull
    @Override
    public OperationResult operate(@NotNull CastingEnvironment env, @NotNull CastingImage image, @NotNull SpellContinuation continuation) {
        return DefaultImpls.operate(this, env, image, continuation);
    }

}
