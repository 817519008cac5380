/*
 * Casts through Caster as a player would: "me" pushes the caster's own player, a known entity type
 * id pushes that type, and any other string runs the registered action with that angle signature.
 * Each Caster makes a new player with 100000 media, so identities and media never carry from one
 * test into another.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import draylar.identity.api.PlayerIdentity;
import net.minecraft.class_243;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.patchouli.api.PatchouliAPI;

/** Each job through the start: the entry points from fabric.mod.json, then hexes cast by a player. */
class HexdentityTest {
    /**
     * Angle signatures that Caster.cast looks up in the action registry.
     */
    static final String GAMBIT = "qqqqqdedaqaaeaqaaee", REFLECTION = "eeeeeaqadeddqdeddqq";

    @BeforeAll
    static void start() {
        ExampleKt.load();
    }

    static Caster cast(String... hex) {
        var caster = new Caster();
        for (var arg : hex) caster.cast(arg);
        return caster;
    }

    static String identity(Caster caster) {
        var type = PlayerIdentity.getIdentityType(caster.getPlayer());
        // Null when the player has no identity, else an id such as "minecraft:zombie".
        return type == null ? null : type.getEntityType().toString();
    }

    @Test
    void startingSetsTheFlag() {
        assertTrue(PatchouliAPI.get().getConfigFlag("hexcasting:any_interop"));
    }

    @Test
    void gambitGivesTheIdentityAndTheOwnTypeTakesItAway() {
        var caster = cast("me", "minecraft:zombie", GAMBIT);
        assertEquals("minecraft:zombie", identity(caster));
        // 100000 − 50000: the gambit cost 50000 media and left no iotas behind.
        assertEquals(50000, caster.getEnv().getMedia());
        assertEquals("[]", caster.getImage().getStack().toString());
        caster.cast("me");
        caster.cast("minecraft:player");
        caster.cast(GAMBIT);
        // Taking the player's own type clears the identity instead of storing it.
        assertNull(identity(caster));
        caster.cast("me");
        caster.cast("minecraft:zombie");
        caster.cast(GAMBIT);
        // Repeating the first arguments must not bring the identity back.
        assertNull(identity(caster));
    }

    @Test
    void aPlayerOutOfRangeIsNeitherReadNorChanged() {
        var far = cast("me");
        // The player is now 40 blocks away on z, past the 32-block reach the environment checks.
        far.getPlayer().setPos(new class_243(0, 0, 40));
        var caster = cast();
        caster.setImage(far.getImage());
        caster.cast(REFLECTION);
        caster.cast("minecraft:zombie");
        caster.cast(GAMBIT);
        assertNull(identity(far));
        // Neither the reflection nor the gambit took any media.
        assertEquals(100000, caster.getEnv().getMedia());
    }

    @Test
    void gambitWithATypeThatMakesNoLivingEntityChangesNothing() {
        // An arrow is not a class_1309, so the zombie identity must stay.
        var caster = cast("me", "minecraft:zombie", GAMBIT, "me", "minecraft:arrow");
        caster.cast(GAMBIT);
        assertEquals("minecraft:zombie", identity(caster));
    }

    @Test
    void reflectionPushesTheOwnTypeOrTheIdentity() {
        var caster = cast("me", REFLECTION);
        assertEquals("[type minecraft:player]", caster.getImage().getStack().toString());
        // 100000 − 90000: one reflection costs 10000 media.
        assertEquals(90000, caster.getEnv().getMedia());
        // With an identity set, the reflection pushes that type rather than the player's own.
        caster = cast("me", "minecraft:zombie", GAMBIT, "me", REFLECTION);
        assertEquals("[type minecraft:zombie]", caster.getImage().getStack().toString());
    }
}
