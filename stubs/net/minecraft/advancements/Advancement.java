// Stand-in for Minecraft 1.18.2: an advancement with its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, String title, List<String> criteria) {
}
