/*
 * forAuthority maps the root names files and cache to the context's directories; normalize removes
 * only one trailing slash, so "a//" becomes "a/".
 */
package unnamed;

import android.content.Context;

public class PathStrategies {
    public static PathStrategy forAuthority(Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        strategy.roots.put("files", context.getFilesDir());
        strategy.roots.put("cache", context.getCacheDir());
        return strategy;
    }

    public static String normalize(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
