/*
 * Builds the Android resource inputs in a single pass of main, with every option taken as
 * key=value from the static map o. AAR res is copied through fixXml into out/aar-res, and the
 * app's res is copied into a staging folder where pin adds values/public.xml. buildFrameworkDelta
 * must finish before the final aapt package, because its APK is one of that command's -I inputs.
 * Generated R sources land in a scratch folder and reach gen only through sync. run and runOut
 * start aapt and stop the build on a nonzero exit.
 */
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step run by exec-maven-plugin as {@code java tools/AndroidResources.java key=value...}
 * (JDK single-file source launch; no compile step). It turns the unpacked AARs plus the app's
 * res/ and manifest into a resource APK with Debian's aapt (v1), the R classes of every AAR
 * package, and the com/android/tools/test_config.properties that Robolectric reads.
 *
 * <p>aapt v1 (Android 10) cannot read the API 35 framework table (android-all's resources.arsc),
 * so it compiles against Debian's API 29 framework-res.apk plus a small "framework delta" APK
 * (package android, id 0x01) built here from android-all's android.R constants for every name
 * API 29 lacks (android:lStar, @android:color/system_*, ...), with the real ids.
 *
 * <p>AAR res/ is rewritten for aapt v1: {@code <macro>} expanded, {@code <id name=>} to
 * {@code <item type="id">}, {@code @id/} to {@code @+id/} in files, and no format= on
 * redeclared android: attrs.
 */
public class AndroidResources {
    /**
     * Later code reads required keys (aars, out, gen, res, pins, androidAll, manifest, assets,
     * rPackages, r2Packages, testConfig) with get, so a missing one gives null and fails in
     * Path.of or split. Only aapt and framework have defaults.
     */
    static Map<String, String> o = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The split is at the first '='. For example, out=a=b gives key "out" and value "a=b".
            // An argument with no '=' makes substring(0, -1) throw.
            int i = a.indexOf('=');
            o.put(a.substring(0, i), a.substring(i + 1));
        }
        Path aars = Path.of(o.get("aars"));
        Path out = Path.of(o.get("out"));
        Path gen = Path.of(o.get("gen"));
        String appPkg = o.get("package");
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        Files.createDirectories(out);

        // 1. AAR res -> out/aar-res/<aar>/ (fixed for aapt v1); collect their manifest packages.
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        // Macros from every AAR are collected before any file is rewritten, because a reference in
        // one library may name a macro defined in another. If two definitions share a name, the
        // one from the later library directory in sorted order wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path lib : libs) {
            for (Path f : xmlFiles(lib.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = macroDef.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Path aarRes = out.resolve("aar-res");
        // The output is cleared first, so res from an AAR that is no longer present does not
        // linger and reach aapt.
        deleteTree(aarRes);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            String libName = lib.getFileName().toString();
            // the pre-androidx support library (ARouter's dependency) brings classes only
            if (libName.startsWith("com.android.support.") || libName.startsWith("android.arch.")) continue;
            List<Path> files = allFiles(res);
            if (files.isEmpty()) continue; // no resources: no R class needed either
            Path dst = aarRes.resolve(lib.getFileName().toString());
            for (Path f : files) {
                Path t = dst.resolve(res.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (f.toString().endsWith(".xml")) {
                    // The values flag comes from the parent folder name, so qualified folders such
                    // as values-v21 get the values rewrites too.
                    Files.writeString(t, fixXml(Files.readString(f), f.getParent().getFileName().toString().startsWith("values"), macros));
                } else {
                    Files.copy(f, t);
                }
            }
            resDirs.add(dst.toString());
            // The regex needs whitespace before package=. A manifest without that attribute adds
            // no R package, and a missing AndroidManifest.xml makes readString throw.
            Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        packages.addAll(List.of(o.get("rPackages").split(":")));
        packages.remove(appPkg);

        // 1b. the app's res, staged with values/public.xml pinning the ids the first commit's R files give
        Path stage = out.resolve("res-staging");
        // The app's res is copied rather than used in place, so pin's generated public.xml and
        // ids_pinned.xml never touch the source tree.
        deleteTree(stage);
        for (Path f : allFiles(Path.of(o.get("res")))) {
            Path t = stage.resolve(Path.of(o.get("res")).relativize(f).toString());
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
        }
        pin(stage, Path.of(o.get("pins")));

        // 2. framework delta: what API 35's android.R has and API 29's framework-res lacks.
        Path delta = out.resolve("framework-delta.apk");
        buildFrameworkDelta(aapt, framework, Path.of(o.get("androidAll")), out.resolve("framework-delta"), delta);

        // 3. aapt package: resource APK + R.java for the app package and every AAR package.
        Path scratch = out.resolve("r-scratch");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        Path apk = out.resolve("resources.ap_");
        // The staged app res is the first -S. aapt v1 gives the leftmost match precedence, so app
        // resources override AAR resources with the same name.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", o.get("manifest"), "-S", stage.toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.addAll(List.of("-I", framework, "-I", delta.toString(), "-F", apk.toString(), "-J", scratch.toString()));
        // -A is added only when the folder exists, yet the test config below still records the
        // assets path.
        if (Files.isDirectory(Path.of(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        run(cmd);

        // ButterKnife's R2: the same constants under the name R2
        for (String pkg : o.get("r2Packages").split(":")) {
            // R2 is a text copy of the generated R.java, renamed only at the class declaration.
            // The constants and inner classes stay identical. Every r2Packages entry must have
            // produced an R.java, or readString throws.
            Path r = scratch.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.writeString(r.resolveSibling("R2.java"), Files.readString(r).replace("public final class R {", "public final class R2 {"));
        }
        sync(scratch, gen); // rewrite only changed files, so an unchanged build does not recompile

        // 4. Robolectric's build-system API file (read from the test class path).
        Path cfg = Path.of(o.get("testConfig"));
        Files.createDirectories(cfg.getParent());
        // The paths are written as absolute paths because Robolectric reads this file from the
        // test class path, not from this working directory.
        Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Path.of(o.get("manifest")).toAbsolutePath() + "\n"
                + "android_merged_assets=" + Path.of(o.get("assets")).toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("[aapt] " + resDirs.size() + " AAR res dirs, " + packages.size() + " R packages -> " + apk);
    }

    /**
     * The pattern matches the whole opening tag, self-closing or not, so format= can be removed
     * without touching nested enum or flag children.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");

    static String fixXml(String s, boolean values, Map<String, String> macros) {
        if (values) {
            // The definition is removed together with its indentation and line break, because aapt
            // v1 would reject the <macro> element. Its text was already gathered by main.
            s = s.replaceAll("[ \\t]*<macro name=\"[^\"]+\">[^<]*</macro>\\r?\\n?", "");
            s = s.replace("<id name=", "<item type=\"id\" name=");
            // aapt v1: "Fraction types not allowed" in <dimen>; the <item type="dimen"> form is accepted
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // aapt v1: "Attribute android:x has already been defined" for <attr name="android:x" format=...>
            Matcher m = ATTR_TAG.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String t = m.group();
                if (t.contains("name=\"android:")) t = t.replaceAll("\\s+format=\"[^\"]*\"", "");
                m.appendReplacement(b, Matcher.quoteReplacement(t));
            }
            m.appendTail(b);
            s = b.toString();
        } else {
            // aapt v1 needs an id to exist before a plain @id/ reference to it (aapt2 does not)
            s = s.replaceAll("([\"'>])@id/", "$1@+id/");
        }
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            // Each @macro/name is replaced with the literal text from any AAR. A name that no AAR
            // defines stops the build instead of passing through to aapt.
            if (v == null) throw new IllegalStateException("undefined macro " + m.group());
            m.appendReplacement(b, Matcher.quoteReplacement(v));
        }
        m.appendTail(b);
        return b.toString();
    }

    /** Value-type resources that can be declared in values/ (file types are skipped). */
    static final Map<String, String> DECL = new LinkedHashMap<>();
    static {
        DECL.put("attr", "<attr name=\"%s\"/>");
        DECL.put("color", "<color name=\"%s\">#00000000</color>");
        DECL.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        DECL.put("string", "<string name=\"%s\">x</string>");
        DECL.put("style", "<style name=\"%s\"/>");
        DECL.put("id", "<item type=\"id\" name=\"%s\"/>");
        DECL.put("integer", "<integer name=\"%s\">0</integer>");
        DECL.put("bool", "<bool name=\"%s\">false</bool>");
        DECL.put("array", "<array name=\"%s\"/>");
        DECL.put("fraction", "<item type=\"fraction\" name=\"%s\">0%%</item>");
        DECL.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
    }

    /**
     * Each dump line of the form "spec resource 0x01TTEEEE android:type/name:" adds type/name to
     * have and records TT as that type's id. For example, a made-up "0x01070012
     * android:color/foo:" gives have "color/foo" and typeIds color -> 7.
     */
    static void buildFrameworkDelta(String aapt, String framework, Path androidAll, Path dir, Path apk) throws Exception {
        Set<String> have = new TreeSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        Matcher m = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/([^:]+):")
                .matcher(runOut(List.of(aapt, "dump", "resources", framework)));
        while (m.find()) {
            have.add(m.group(2) + "/" + m.group(3));
            typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        int n = 0;
        // The null parent means android.R is loaded only from the androidAll jar, never from the
        // class path of this tool.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, String> e : DECL.entrySet()) {
                Class<?> c = Class.forName("android.R$" + e.getKey(), false, cl);
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // Style field names use '_' where the resource name uses '.', so
                    // Theme_Material becomes Theme.Material and matches the dump's names.
                    String name = e.getKey().equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (have.contains(e.getKey() + "/" + name)) continue;
                    // skip staged (flagged) API 35 ids that live in a different type block
                    if (((f.getInt(null) >> 16) & 0xff) != typeIds.getOrDefault(e.getKey(), -1)) continue;
                    // Each name is pinned to its exact API 35 id, so references compiled against
                    // the delta match the ids at runtime.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), name, f.getInt(null)));
                    defs.append("  ").append(String.format(e.getValue(), name)).append('\n');
                    n++;
                }
            }
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/defs.xml"), defs + "</resources>\n");
        // -x makes aapt give the table package id 0x01, the same as framework-res. That lets the
        // two be merged as one android package by the -I inputs of the final package step.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        System.out.println("[aapt] framework delta: " + n + " resources newer than " + framework);
    }

    /**
     * Group 1 captures an inner class opening such as "class id {", and groups 2 and 3 capture
     * "int name = value;". int[] styleable arrays never match, because "int" must be followed by a
     * space.
     */
    static final Pattern R_FIELD = Pattern.compile("(?:class (\\w+)\\s*\\{)|(?:int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;)");
    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|bool|integer|plurals|array|drawable|fraction|item)\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*>");

    /** Writes values/public.xml into the staged res: each resource the res defines keeps the id the
     *  first commit's R files (R.java, R$type.java, R$id.2.java ...) give it. */
    static void pin(Path res, Path src) throws IOException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        List<Path> rFiles = new ArrayList<>();
        try (Stream<Path> s = Files.walk(src)) {
            s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+)?(\\.\\d+)?\\.java")).sorted().forEach(rFiles::add);
        }
        rFiles.sort((a, b) -> Integer.compare(a.getNameCount(), b.getNameCount())); // the app's own R first
        for (Path f : rFiles) {
            String name = f.getFileName().toString();
            // R$id.2.java gives type "id", since everything from the first dot is dropped. R.java
            // starts with no type until a "class x {" line sets one, and "class R" itself is
            // ignored.
            String type = name.startsWith("R$") ? name.substring(2).replaceAll("\\..*", "") : null;
            Matcher m = R_FIELD.matcher(Files.readString(f));
            while (m.find()) {
                if (m.group(1) != null) { if (!m.group(1).equals("R")) type = m.group(1); continue; }
                if (type == null || type.equals("styleable")) continue;
                String v = m.group(3);
                // Hex is parsed unsigned so ids above Integer.MAX_VALUE still fit. Decimal is
                // parsed as is, so 2131230720 and 0x7f080000 are the same id.
                ids.putIfAbsent(type + "/" + m.group(2), v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v));
            }
        }
        Map<String, String> defined = new HashMap<>();
        Set<String> layoutIds = new TreeSet<>();
        for (Path f : allFiles(res)) {
            // Qualifiers and extensions are removed from the first '-' or '.'. For example,
            // layout-land/main.xml gives layout/main, and drawable/ic.9.png gives drawable/ic.
            String dir = f.getParent().getFileName().toString().replaceAll("-.*", ""), file = f.getFileName().toString();
            if (dir.equals("values")) {
                Matcher m = VALUE.matcher(Files.readString(f));
                while (m.find()) {
                    String t = m.group(1);
                    // An <item> takes its type from its own type= attribute, and an <item> without
                    // one is skipped.
                    if (t.equals("item")) { Matcher tm = Pattern.compile("type=\"(\\w+)\"").matcher(m.group()); if (!tm.find()) continue; t = tm.group(1); }
                    if (t.endsWith("-array")) t = "array";
                    // The key uses '_' for '.' to match R field names, so style Theme.App becomes
                    // style/Theme_App. The stored value keeps the real name, which public.xml
                    // needs.
                    defined.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
                }
            } else {
                defined.put(dir + "/" + file.replaceAll("\\..*", ""), file.replaceAll("\\..*", ""));
                if (file.endsWith(".xml")) {
                    Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(Files.readString(f));
                    while (m.find()) layoutIds.add(m.group(1));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), decl = new StringBuilder("<resources>\n");
        Set<Integer> used = new java.util.HashSet<>();
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            String[] tn = e.getKey().split("/");
            // An id that exists only as @+id/ in a file gets an explicit <item type="id"> in
            // ids_pinned.xml, so the public entry also has a values declaration.
            boolean layoutId = tn[0].equals("id") && layoutIds.contains(tn[1]) && !defined.containsKey(e.getKey());
            // Entries the staged res no longer defines are dropped. An id value already pinned is
            // skipped too, so two names never share an id, and the earlier entry in ids order
            // keeps it.
            if (!(defined.containsKey(e.getKey()) || layoutId) || !used.add(e.getValue())) continue;
            if (layoutId) decl.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", tn[1]));
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], defined.getOrDefault(e.getKey(), tn[1]), e.getValue()));
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(res.resolve("values/ids_pinned.xml"), decl + "</resources>\n");
    }

    static void sync(Path from, Path to) throws IOException {
        Set<String> keep = new TreeSet<>();
        for (Path f : allFiles(from)) {
            String rel = from.relativize(f).toString();
            keep.add(rel);
            Path t = to.resolve(rel);
            // Files.mismatch returns -1 for identical content. Unchanged files keep their
            // timestamps, while changed or new ones are replaced.
            if (Files.exists(t) && Files.mismatch(f, t) == -1) continue;
            Files.createDirectories(t.getParent());
            Files.copy(f, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // Files in the target that the source no longer has are deleted, so gen mirrors the
        // scratch output exactly, including packages that were dropped.
        for (Path f : allFiles(to)) if (!keep.contains(to.relativize(f).toString())) Files.delete(f);
    }

    static List<Path> allFiles(Path dir) throws IOException {
        // A missing folder counts as empty. That is what lets an AAR without res be skipped in
        // main.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        return allFiles(dir).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths are deleted in reverse order, so children go before their parent folders and
            // each directory is empty when it is deleted.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Harmless warnings caused by the two package-0x01 tables (API 29 + delta) being merged. */
    static final Pattern NOISE = Pattern.compile("^(ResourceType W .*(entry count inconsistent|is beyond type entryCount"
            + "|is larger than entry count).*|warning: Package not found for resource #01[0-9a-f]{6})$");

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so that one reader drains both and aapt cannot block on a
        // full pipe. Blank lines and lines matching NOISE are not echoed.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) if (!l.isEmpty() && !NOISE.matcher(l).matches()) System.out.println(l);
        }
        if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
    }

    static String runOut(List<String> cmd) throws Exception {
        // stderr is discarded and stdout is read to the end before waitFor, so the dump's large
        // output cannot fill the pipe and stall the process.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String s = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
        return s;
    }
}
