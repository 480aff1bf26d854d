/*
 * Decides whether a flick may happen now by reading public static flags from the crystalcore
 * classes through reflection, so this code needs no compile-time link to them. A queued flick
 * opens a window of three further player ticks, stored in lastTickGate, during which canFlickNow
 * keeps returning true while crystalcore stays enabled and aim is not blocked. Any reflective
 * failure or linkage error makes both public checks return false instead of throwing.
 */
package ralvavo.cartcore;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

public final class FlickGate {
    // Last player tick up to which a flick stays allowed after one was queued.
    private static int lastTickGate = -1;

    private FlickGate() {}

    public static boolean canFlickNow() {
        if (isAimBlocked()) {
            return false;
        }

        try {
            int currentTick = getPlayerTickCount();

            if (isFlickQueued()) {
                // Example: a flick queued at tick 100 sets the gate to 103, so ticks 100 through
                // 103 pass the window check below.
                lastTickGate = currentTick + 3;
                return true;
            }

            // The lower bound rejects ticks from before the gate was set; with the initial gate of
            // -1 the window is -4 to -1, which the -1000 no-player value stays outside.
            return currentTick <= lastTickGate && currentTick >= lastTickGate - 3 && isCrystalCoreEnabled();
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return false;
        }
    }

    public static boolean hasFlickTargetPos() {
        if (isAimBlocked()) {
            return false;
        }

        try {
            if (!isCrystalCoreEnabled()) {
                return false;
            }

            Class<?> assist = Class.forName("ralvavo.crystalcore.flickAssist");
            return readStaticField(assist, "targetPos") != null;
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return false;
        }
    }

    /**
     * With no client or player, only the crossCartin sequence can block aim; otherwise a set
     * target pitch or a locked cart aim also blocks it.
     */
    private static boolean isAimBlocked() {
        if (crossCartin.isSequenceActive()) {
            return true;
        }

        Minecraft mc = Minecraft.getInstance();
        if (mc == null || mc.player == null) {
            return false;
        }

        return CartcoreCore.targetPitch != null || CartcoreCore.isCartAimLocked(mc.player);
    }

    /**
     * The -1000 value for a missing player keeps the tick outside any window set from real tick
     * counts.
     */
    private static int getPlayerTickCount() {
        if (Minecraft.getInstance().player == null) {
            return -1000;
        }

        return Minecraft.getInstance().player.tickCount;
    }

    private static boolean isFlickQueued() throws ReflectiveOperationException {
        if (!isCrystalCoreEnabled()) {
            return false;
        }

        Class<?> assist = Class.forName("ralvavo.crystalcore.flickAssist");
        // Either a current target or a queued one counts as a queued flick; only if both are null
        // is the crystalFlickCheck flag consulted.
        if (readStaticField(assist, "targetPos") != null || readStaticField(assist, "targetPosQueue") != null) {
            return true;
        }

        Class<?> updater = Class.forName("ralvavo.crystalcore.updatedCrystalFlicking");
        Field crystalFlickCheck = updater.getField("crystalFlickCheck");
        return crystalFlickCheck.getBoolean(null);
    }

    private static Object readStaticField(Class<?> owner, String name) throws ReflectiveOperationException {
        // getField finds only public fields, and the null receiver works because the fields read
        // here are static.
        return owner.getField(name).get(null);
    }

    private static boolean isCrystalCoreEnabled() throws ReflectiveOperationException {
        Class<?> coreMain = Class.forName("ralvavo.crystalcore.coreMainClient");
        // disableAA is read only when crystalCoreON is true, so the core being off short-circuits
        // the second lookup.
        boolean crystalCoreOn = coreMain.getField("crystalCoreON").getBoolean(null);
        if (!crystalCoreOn) {
            return false;
        }

        Class<?> compatLayer = Class.forName("ralvavo.crystalcore.compatLayer");
        return !compatLayer.getField("disableAA").getBoolean(null);
    }
}
