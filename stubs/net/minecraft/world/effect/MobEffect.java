// Stand-in for Minecraft 1.18.2 and Forge: a kind of status effect; the vanilla ones that hurt, heal or starve do so here.
package net.minecraft.world.effect;

import java.util.function.Consumer;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.EffectRenderer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// getDescriptionId
	public String m_19481_() {
		return "effect." + getRegistryName().getNamespace() + "." + getRegistryName().m_135815_();
	}

	// applyEffectTick
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_21153_(entity.m_21223_() + 1);
		} else if (this == MobEffects.f_19614_) {
			if (entity.m_21223_() > 1)
				entity.m_6469_(new DamageSource("magic").m_19380_(), 1);
		} else if (this == MobEffects.f_19615_) {
			entity.m_6469_(new DamageSource("wither").m_19380_(), 1);
		} else if (this == MobEffects.f_19612_ && entity instanceof Player player) {
			player.m_36324_().addExhaustion(0.005f * (amplifier + 1));
		}
	}

	// isDurationEffectTick: vanilla's intervals for the effects that act, never for the others
	public boolean m_6584_(int duration, int amplifier) {
		int interval = this == MobEffects.f_19605_ ? 50 : this == MobEffects.f_19614_ ? 25 : this == MobEffects.f_19615_ ? 40 : this == MobEffects.f_19612_ ? 1 : 0;
		if (interval == 0)
			return false;
		interval >>= amplifier;
		return interval <= 0 || duration % interval == 0;
	}

	/** Forge: lets an effect give its own HUD and inventory renderer; nothing is drawn here. */
	public void initializeClient(Consumer<EffectRenderer> consumer) {
	}
}
