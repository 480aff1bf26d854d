/*
 * Smooths the client player's view pitch toward the shared CartcoreCore.targetPitch. When a target
 * is set, each getViewXRot result is replaced by a value stepped from the stored previous pitch
 * (xRotO), and that value is written back so the next call continues from it. With no target the
 * speed resets to 5 and the original pitch passes through unchanged. setLastPitch and getLastPitch
 * let other code seed or read the stored pitch.
 */
package ralvavo.cartcore.mixin.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ralvavo.cartcore.CartcoreCore;
import ralvavo.cartcore.cartAssistMixin;

@Mixin(value = LocalPlayer.class, priority = 700)
public abstract class cartAssister extends AbstractClientPlayer implements cartAssistMixin {

    public cartAssister(ClientLevel world, GameProfile profile) {
        super(world, profile);
    }

    @Shadow @Final
    protected Minecraft minecraft;

    private float lastPitch;

    @Inject(method = "getViewXRot", at = @At("RETURN"), cancellable = true)
    private void modifyPitch(float tickDelta, CallbackInfoReturnable<Float> cir) {
        if (CartcoreCore.targetPitch == null){
            CartcoreCore.pitchSpeed = 5;
            return;
        }
        float currentPitch = cir.getReturnValue();
        // pitchSpeed is spread over 20 steps, so the default of 5 allows 0.25 degrees per call.
        float maxChangePerFrame = CartcoreCore.pitchSpeed / 20f;
        // A stored pitch of exactly 0 is treated like no previous value, so the step starts from
        // the returned pitch instead.
        float base = (this.xRotO == 0f) ? currentPitch : this.xRotO;
        float newPitch = approach(base, CartcoreCore.targetPitch, maxChangePerFrame);
        this.xRotO = newPitch;
        cir.setReturnValue(newPitch);
    }

    private float approach(float current, float target, float maxChange) {
        // Wrapping keeps the difference within -180 to 180 so the step takes the shorter way:
        // current 170 and target -170 give -340, wrapped to 20.
        float delta = Mth.wrapDegrees(target - current);

        if (Math.abs(delta) <= maxChange) {
            return target;
        }

        return current + Mth.clamp(delta, -maxChange, maxChange);
    }

    @Override
    public void setLastPitch(float pitch) {
        this.xRotO = pitch;
    }

    @Override
    public float getLastPitch() {
        return this.xRotO;
    }
}
