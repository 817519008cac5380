/*
 * A spell that changes a player's identity to a chosen entity type through the identity API, or
 * clears it. execute reads a player and an entity type, checks that the player is in range, and
 * returns a Result whose Spell carries both values. Spell.cast clears the identity when the type
 * is the player's own; otherwise it passes the type to equip. equip makes a new entity of that
 * type in the player's world and, if that entity is living and has an identity type, sets it as
 * the player's identity.
 */
package com.talrotro.hexdentity.hex.actions;

import at.petrak.hexcasting.api.casting.OperatorUtils;
import at.petrak.hexcasting.api.casting.ParticleSpray;
import at.petrak.hexcasting.api.casting.RenderedSpell;
import at.petrak.hexcasting.api.casting.castables.SpellAction;
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment;
import at.petrak.hexcasting.api.casting.eval.OperationResult;
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage;
import at.petrak.hexcasting.api.casting.eval.vm.SpellContinuation;
import at.petrak.hexcasting.api.casting.iota.Iota;

import draylar.identity.api.PlayerIdentity;
import draylar.identity.api.variant.IdentityType;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ram.talia.moreiotas.api.OperatorUtilsKt;

public class MorphAction implements SpellAction {




    @NotNull
    @Override
    public Result executeWithUserdata(@NotNull List<? extends Iota> args, @NotNull CastingEnvironment env, @NotNull class_2487 userData) {
        return DefaultImpls.executeWithUserdata(this, args, env, userData);
    }

    @Override
    public boolean awardsCastingStat(@NotNull CastingEnvironment env) {
        return false;
    }

    @Override
    public int getArgc() {
        return 2;
    }

    @Override
    public boolean hasCastingSound(@NotNull CastingEnvironment env) {
        return true;
    }

    @NotNull
    @Override
    public Result execute(@NotNull List<? extends Iota> args, @NotNull CastingEnvironment env) {

        // Argument 1 must be an entity type and argument 0 a player; passing getArgc keeps the
        // index checks tied to the count of two.
        var entityType = OperatorUtilsKt.getEntityType(args, 1, getArgc());
        class_3222 player = OperatorUtils.getPlayer(args, 0, getArgc());
        // The range check runs before the Spell is built, so a player outside the caster's range
        // is never changed.
        env.assertEntityInRange(player);


        // The Result holds the spell, a cost of 50000 media, one particle spray at the caster's
        // position, and an op count of 1; Math.PI/3 is a 60 degree angle.
        return new Result(new Spell(player, entityType),50000,
                List.of(new ParticleSpray(env.getCastingEntity().method_19538(), new class_243(0,1.5,0), 0.4, Math.PI/3, 30)), 1
                );
    }

    /**
     * Returns true only when the identity was updated. If a tag is given, the id is written into
     * the result of method_10553 on it and the entity is loaded from that. The only caller, cast,
     * passes null, so in practice the entity is always created bare from the type.
     */
    private static boolean equip(class_3222 player, class_1299<?> type, @Nullable class_2487 tag) {
        class_1297 entity;
        if (tag != null) {
            tag = tag.method_10553();
            tag.method_10582("id", type.toString());

            entity = class_1299.method_17842(tag, player.method_37908(), it -> it);
        } else {
            entity = type.method_5883(player.method_37908());
        }

        // A non-living entity, or a living one with no identity type, leaves the player unchanged
        // and returns false.
        if (entity instanceof class_1309 living) {
            var identityType = IdentityType.from(living);

            // Check if identity type is not null and update.
            if (identityType != null) {
                return PlayerIdentity.updateIdentity(player, identityType, living);
            }
        }

        return false;
    }

    @NotNull
    @Override
    public OperationResult operate(@NotNull CastingEnvironment env, @NotNull CastingImage image, @NotNull SpellContinuation continuation) {
        return DefaultImpls.operate(this, env, image, continuation);
    }


    /**
     * Holds the target player and type from execute until the spell takes effect.
     */
    static class Spell implements RenderedSpell {
        private final class_3222 player;
        private final class_1299<?> entityType;

        Spell(class_3222 player, class_1299<?> entityType) {
            this.player = player;
            this.entityType = entityType;
        }

        @Override
        public void cast(@NotNull CastingEnvironment castingEnvironment) {
            // Targeting the player's own type clears the current identity.
            if(entityType == player.method_5864()) {
                PlayerIdentity.updateIdentity(player, null, null);
            }else{
                // The result of equip is ignored, so a type that cannot become an identity ends
                // the cast with no change.
                equip(player, entityType, null);
            }
        }

        @Nullable
        @Override
        public CastingImage cast(@NotNull CastingEnvironment castingEnvironment, @NotNull CastingImage castingImage) {
            return RenderedSpell.DefaultImpls.cast(this, castingEnvironment, castingImage);
        }
    }


}
