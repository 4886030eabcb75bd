package app.paths;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for FileProvider's path strategy: the named roots that one authority serves, read from
 * the provider's FILE_PROVIDER_PATHS xml.
 */
public final class RootPathMapping {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public RootPathMapping(String authority) {
        this.authority = authority;
    }

    /** Whether the path lies in the root (or is the root). */
    public static boolean isUnderRoot(String path, String rootPath) {
        String prefix = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(prefix);
    }

    public static RootPathMapping parse(Context context, String authority) {
        RootPathMapping mapping = new RootPathMapping(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                File base = baseOf(context, parser.getName());
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    // A missing or empty name is stored as is here, while FileProvider rejects it
                    // with IllegalArgumentException.
                    mapping.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return mapping;
    }

    private static File baseOf(Context context, String tag) {
        switch (tag) {
            case "root-path": return new File("/");
            case "files-path": return context.getFilesDir();
            case "cache-path": return context.getCacheDir();
            case "external-path": return Environment.getExternalStorageDirectory();
            case "external-files-path": return context.getExternalFilesDir(null);
            case "external-cache-path": return context.getExternalCacheDir();
            // Other tags fall here and their entries are skipped, including external-media-path,
            // which FileProvider maps to the app's first external media directory.
            default: return null;
        }
    }
}
