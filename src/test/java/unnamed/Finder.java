/*
 * Collects every component of a type below a container, depth first, so a match comes before its
 * own descendants; the root itself is never tested, and first throws if nothing matches.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds components inside a window, in the order they were added.
 */
final class Finder {

	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	static <T extends Component> T first(Container root, Class<T> type) {
		return all(root, type).get(0);
	}
}
