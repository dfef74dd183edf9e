package filter;

import java.util.List;

/**
 * Decides on a list of package names: false rejects the list.
 */
public interface PackageFilter {
    boolean accept(List<String> packages);
}
