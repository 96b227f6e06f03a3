// Stand-in for Minecraft 1.18.2: a player's food level, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	private float exhaustionLevel;

	// getFoodLevel
	public int m_38702_() {
		return foodLevel;
	}

	// setFoodLevel
	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	// getSaturationLevel
	public float m_38722_() {
		return saturationLevel;
	}

	// setSaturation
	public void m_38717_(float saturation) {
		this.saturationLevel = saturation;
	}

	public void eat(FoodProperties food) {
		foodLevel = Math.min(food.m_38744_() + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food.m_38744_() * food.getSaturationModifier() * 2, foodLevel);
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40);
	}

	/** Every 4 exhaustion costs a point of saturation, or of food when saturation is gone (not on peaceful). */
	public void tick(Player player) {
		if (exhaustionLevel > 4) {
			exhaustionLevel -= 4;
			if (saturationLevel > 0)
				saturationLevel = Math.max(saturationLevel - 1, 0);
			else if (player.f_19853_.m_46791_() != Difficulty.PEACEFUL)
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}
}
