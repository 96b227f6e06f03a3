// Stand-in for Minecraft 1.18.2: the advancements, each read from data/<namespace>/advancements/<path>.json on the class path.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private static final Pattern TITLE = Pattern.compile("\"title\"\\s*:\\s*\"([^\"]*)\"");
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

	// getAdvancement
	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		// Here an advancement is loaded when it is first asked for and then cached, with a missing
		// file cached as null, while the real manager loads every advancement from data packs at
		// reload.
		return advancements.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	private static Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.getNamespace() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher title = TITLE.matcher(json);
			// Vanilla's title is a text component; here it is the first plain string title found
			// in the file, or the id if there is none.
			return Optional.of(new Advancement(id, title.find() ? title.group(1) : id.toString(), criteria(json)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The names of the "criteria" object's members: the strings at its first level that a colon follows. */
	private static List<String> criteria(String json) {
		List<String> names = new ArrayList<>();
		int start = json.indexOf('{', json.indexOf("\"criteria\""));
		int depth = 0;
		for (int i = start; i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '"') {
				int end = json.indexOf('"', i + 1);
				if (depth == 1 && json.substring(end + 1).stripLeading().startsWith(":"))
					names.add(json.substring(i + 1, end));
				i = end;
			} else if (c == '{' || c == '[') {
				depth++;
			} else if ((c == '}' || c == ']') && --depth == 0) {
				break;
			}
		}
		return names;
	}
}
