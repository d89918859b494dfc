/*
 * Reads key=value arguments into a shared map and copies the source files not on an exclusion list
 * into a staging tree. It then checks whether the resource work can be skipped: this happens only
 * when a fingerprint of the inputs equals the one saved by the last full run and the R output
 * directory exists. Otherwise it unpacks each main and test AAR, sending classes to the class
 * output directories and resources and symbol files to one folder per library. It then runs aapt
 * over the app and library resources to produce R.java, R.txt and a resource package. From these
 * it writes R copies for the extra packages, one R per remaining library package, and the
 * Robolectric config.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (JDK single-file launcher) before compiling: stages the sources that are
 * in the build, unpacks the AARs, links the resources with aapt 1 and writes the R classes and
 * Robolectric's test_config.properties.
 */
public class AndroidPrep {
    /**
     * Filled by main before any other method runs; every other method reads its paths from here,
     * and a missing key gives null, which Paths.get rejects.
     */
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself contain '=': "target=out/a=b" gives key
        // "target" and value "out/a=b". An argument without '=' makes substring(0, -1) throw. A
        // repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path target = Paths.get(a.get("target"));
        // Staging runs before the up-to-date check, so edits to the exclusion list apply even when
        // the resource steps are skipped.
        stageSources(Paths.get(a.get("src")), Paths.get(a.get("excluded")), target.resolve("staged-src"));
        Path stamp = target.resolve("android/fingerprint");
        String fp = fingerprint();
        // All three must hold to skip. Deleting the rGen directory or the stamp forces a full run.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(Paths.get(a.get("rGen")))) {
            System.out.println("AndroidPrep: resources up to date");
            return;
        }
        Path aars = target.resolve("aars");
        // Old unpacked libraries are removed first, so a dropped AAR leaves no resource folder
        // behind.
        deleteTree(aars);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRtxt = new LinkedHashMap<>();
        // list returns the AARs sorted by path, so the -S order and the library R order stay the
        // same from run to run.
        for (Path aar : list(Paths.get(a.get("mainAars")), ".aar")) {
            Path out = aars.resolve(aar.getFileName().toString().replace(".aar", ""));
            unpackAar(aar, out, Paths.get(a.get("classes")));
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            // A library with no manifest or no package attribute still adds its resources but gets
            // no R of its own. If two AARs declare the same package, the later one's R.txt wins.
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            if (pkg != null) libRtxt.put(pkg, out.resolve("R.txt"));
        }
        // Test AARs go to "test-" folders and contribute classes only to the test class output:
        // their res folders are not passed to aapt and they get no R.
        for (Path aar : list(Paths.get(a.get("testAars")), ".aar")) {
            unpackAar(aar, aars.resolve("test-" + aar.getFileName().toString().replace(".aar", "")), Paths.get(a.get("testClasses")));
        }
        Path android = target.resolve("android");
        Files.createDirectories(android);
        Path rGen = Paths.get(a.get("rGen"));
        // Cleared so that R classes of packages no longer present do not survive.
        deleteTree(rGen);
        Files.createDirectories(rGen);
        // -m makes aapt create the package directories under -J, and --auto-add-overlay lets the
        // library -S directories add resources the app's res does not define. The app's res is
        // listed ahead of all library directories.
        List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", a.get("manifest"), "-I", a.get("frameworkRes"), "-S", a.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The -A flag is added only when the assets directory exists.
        if (Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        // --output-text-symbols puts R.txt into the android folder, where readSymbols reads it. -F
        // writes the resources.ap_ named in the test config.
        cmd.addAll(List.of("-J", rGen.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log. A non-zero exit stops the run before the
        // R copies and the stamp, so the next run tries again.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's R is written for the manifest package; the code also uses a second R package.
        String appPkg = a.get("package");
        // aapt places R.java under the manifest's package. If the "package" argument names another
        // package, readString throws because the file is absent.
        Path appR = rGen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        String appRText = Files.readString(appR);
        // An empty or missing extraPackages splits to [""], which isBlank skips. Each extra
        // package gets the app R with only its first package line changed, so its ids equal the
        // app's.
        for (String extra : a.getOrDefault("extraPackages", "").split(",")) {
            if (extra.isBlank()) continue;
            writeFile(rGen.resolve(extra.replace('.', '/')).resolve("R.java"),
                    appRText.replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + extra + ";"));
        }
        // The keys are "type/name" and the values hold the ids aapt assigned at link time. The
        // library R classes take their values from here rather than from the libraries' own R.txt.
        Map<String, String> ids = readSymbols(android.resolve("R.txt"));
        for (Map.Entry<String, Path> e : libRtxt.entrySet()) {
            // A library package that the code also reads app resources through gets the full R above.
            if (e.getKey().equals(appPkg) || Arrays.asList(a.getOrDefault("extraPackages", "").split(",")).contains(e.getKey())) continue;
            // Each library R lists only the symbols named in that library's R.txt and gives them
            // the app's linked values.
            writeFile(rGen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), libraryR(e.getKey(), e.getValue(), ids));
        }
        // Absolute paths keep the config valid whatever working directory the tests run in.
        Path cfg = Paths.get(a.get("testClasses")).resolve("com/android/tools/test_config.properties");
        writeFile(cfg, "android_resource_apk=" + android.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get(a.get("manifest")).toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        // The stamp is written last, so any failure above leaves the old stamp and forces a rerun.
        writeFile(stamp, fp);
    }

    /** Copies every source file under src except those named in the list of files not yet built. */
    static void stageSources(Path src, Path excludedList, Path staged) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Entries are trimmed; blank lines and lines starting with # are ignored. A match must be
        // an exact file path relative to src with forward slashes, so naming a directory excludes
        // nothing.
        for (String line : Files.readAllLines(excludedList)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        deleteTree(staged);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become '/', so exclusion entries also match paths built with Windows
                // separators.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path to = staged.resolve(rel);
                Files.createDirectories(to.getParent());
                // The staged tree was deleted just before, so the copy never meets an existing
                // file, and files removed from src disappear from the stage.
                Files.copy(f, to);
            }
        }
    }

    /**
     * Each AAR contributes its name and size. Every file under res, assets, manifest and self
     * contributes its full path, size and modification time, in sorted order so equal inputs give
     * an equal string. A root that is a single file contributes just itself, and a missing root is
     * skipped.
     */
    static String fingerprint() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String k : List.of("mainAars", "testAars")) {
            for (Path f : list(Paths.get(a.get(k)), ".aar")) sb.append(f.getFileName()).append(Files.size(f)).append('\n');
        }
        for (String k : List.of("res", "assets", "manifest", "self")) {
            Path root = Paths.get(a.get(k));
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /**
     * A missing path or a path that is not a directory gives an empty list. The suffix is tested
     * against the whole path string.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Only these entries are kept: classes.jar and any jar under libs/ are unpacked into classes,
     * res/ files go to out, and so do R.txt and the manifest. All other entries are dropped.
     * Because all AARs share one classes directory, a class written later replaces one of the same
     * name.
     */
    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Reads only the current entry's bytes.
                byte[] data = z.readAllBytes();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipClasses(data, classes);
                } else if (n.startsWith("res/")) {
                    // Only XML under res/ is rewritten, decoded and re-encoded as UTF-8; other
                    // resource files are copied byte for byte.
                    if (n.endsWith(".xml")) data = fixXml(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    writeBytes(out.resolve(n), data);
                } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    writeBytes(out.resolve(n), data);
                }
            }
        }
    }

    static void unzipClasses(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Directory entries and META-INF/MANIFEST* are skipped. Every other entry,
                // including non-class files, is written into classes, overwriting any earlier file
                // of the same name.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                writeBytes(classes.resolve(e.getName()), z.readAllBytes());
            }
        }
    }

    /** Rewrites the aapt2-only constructs of library resources into what aapt 1 reads. */
    static String fixXml(String name, String x) {
        // For example, <id name="title"/> becomes <item type="id" name="title"/>.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // This line and the next drop the format attribute from a reference to an android:
        // attribute, whichever of the two attributes comes first.
        x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // An android:lStar reference with no format is replaced by a declaration of a local float
        // attribute named android_lStar.
        x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // In layouts only, each "@id/ reference becomes "@+id/, so layout_below="@id/title"
        // declares the id instead of requiring it to exist elsewhere.
        if (name.startsWith("res/layout")) x = x.replace("\"@id/", "\"@+id/");
        return x;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the text and returns null when none is
        // present.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** type/name -> "int value" or "int[] value" lines of the app's R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A line such as "int id title 0x7f0a0001" maps "id/title" to "int 0x7f0a0001". The
            // limit of 4 keeps an array value like "{ 0x7f01, 0x7f02 }" whole, and lines with
            // fewer than four parts are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        return m;
    }

    /**
     * Symbols that the app's R.txt lacks are left out, and a missing R.txt yields an R with no
     * nested classes. The TreeMap orders nested classes by resource kind, while fields keep their
     * R.txt order.
     */
    static String libraryR(String pkg, Path rtxt, Map<String, String> ids) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        if (Files.exists(rtxt)) {
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = ids.get(p[1] + "/" + p[2]);
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                String type = tv[0].equals("int[]") ? "int[]" : "int";
                // For example, the value "{ 0x7f01, 0x7f02 }" becomes "new int[]{ 0x7f01, 0x7f02
                // }"; int values are used as they stand.
                String value = type.equals("int[]") ? "new int[]" + tv[1] : tv[1];
                byType.computeIfAbsent(p[1], k -> new ArrayList<>())
                        .add("    public static " + type + " " + p[2] + " = " + value + ";");
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String l : e.getValue()) sb.append(l).append('\n');
            sb.append("  }\n");
        }
        return sb.append("}\n").toString();
    }

    static void writeFile(Path p, String s) throws IOException { writeBytes(p, s.getBytes(StandardCharsets.UTF_8)); }

    /**
     * Creates any missing parent directories and replaces an existing file.
     */
    static void writeBytes(Path p, byte[] b) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parent, so each directory is already
            // empty when it is deleted. A missing path is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
