/*
 * Reports the platform target for the shared code as the fixed string "fabric", with no check at
 * run time.
 */
package architectury_inject_example_mod_common_c8eb54984d47497d8f0206b5538b1501_d3ce11e4befee0c858cb03e677afa4f5ccd3502f0e913fec6818358dc547c1cdhexdentitycommon107devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
