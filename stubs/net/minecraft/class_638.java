// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
	private final List<class_1297> entities = new ArrayList<>();

	public void add(class_1297 entity) {
		entities.add(entity);
	}

	/**
	 * Scans all entities in insertion order, not the game's spatial sections.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (!type.isInstance(entity)) continue;
			T match = type.cast(entity);
			if (match.method_5829().intersects(box) && predicate.test(match)) found.add(match);
		}
		return found;
	}
}
