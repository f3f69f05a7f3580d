// Build step run by maven-antrun-plugin before compiling (see pom.xml):
// 1. turns build.list into the Kotlin compiler's argument file and javac's include list;
// 2. unpacks the classes of the AARs that Maven copied to target/aars onto the class paths;
// 3. packs src/main/res with filtered copies of the AARs' resources through Debian's aapt,
//    writes R for the app's package and for each library package, and the Robolectric config.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Framework resource package that aapt links against with -I. frameworkAttrs also reads its
     * attr names from it. The build needs it at this fixed path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once by main from the first two arguments, before any other method runs. base is the
     * project folder and target the output folder, and every path below resolves against one of
     * them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Expects three arguments: the project folder, the output folder and the list file. A
        // missing one throws ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        buildList(Paths.get(args[2]).toAbsolutePath());
        unpackAars(target.resolve("aars/main"), target.resolve("classes"), null);
        // Test AARs are unpacked after the main ones. Any AAR whose file name is also in aars/main
        // is skipped, so its classes land only in classes.
        unpackAars(target.resolve("aars/test"), target.resolve("test-classes"), target.resolve("aars/main"));
        resources();
    }

    // ---- build list ----
    static void buildList(Path listFile) throws IOException {
        // Two passes. The first follows @lists, which are appended to lines and resolved against
        // base, and gathers every !exclusion from all lists, so an exclusion works whether it
        // comes before or after the folder it cuts from. The second turns each remaining entry
        // into files.
        List<String> kotlin = new ArrayList<>(), javac = new ArrayList<>(), kotlinTest = new ArrayList<>(), javacTest = new ArrayList<>();
        List<String> lines = new ArrayList<>(Files.readAllLines(listFile));
        Set<Path> excluded = new HashSet<>();   // "!path": a file or folder left out of a folder named above or below
        for (int i = 0; i < lines.size(); i++) {
            // Everything from the first # on a line is dropped before the line is looked at.
            String line = lines.get(i).replaceAll("#.*", "").trim();
            if (line.startsWith("@")) lines.addAll(Files.readAllLines(base.resolve(line.substring(1))));   // another list
            else if (line.startsWith("!")) excluded.add(base.resolve(line.substring(1).trim()));
        }
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).replaceAll("#.*", "").trim();
            if (line.isEmpty() || line.startsWith("@") || line.startsWith("!")) continue;

            Path p = base.resolve(line);
            // Any entry not under src/test/ goes to the main lists.
            boolean test = line.startsWith("src/test/");   // tests join the same way as the app's files
            if (!Files.exists(p)) throw new IOException("build.list: no such file or folder: " + line);
            List<Path> files;   // folders are named file by file: kotlinc finds Java files only when named one by one
            try (Stream<Path> s = Files.walk(p)) {
                // Only .kt and .java files are taken, sorted so the argument files come out in the
                // same order on every run. An entry naming a single file walks to just that file.
                files = s.filter(f -> f.toString().matches(".*\\.(kt|java)$")).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                // A file falls out if it lies under any excluded path, or if an earlier entry
                // already added it, so overlapping folders give each file once. Path.startsWith
                // compares whole name parts, so excluding src/a does not drop src/ab. Kotlin
                // arguments hold absolute paths, because base is absolute.
                if (excluded.stream().anyMatch(f::startsWith) || (test ? kotlinTest : kotlin).contains(quote(f.toString()))) continue;
                (test ? kotlinTest : kotlin).add(quote(f.toString()));
                if (f.toString().endsWith(".java")) (test ? javacTest : javac).add(base.relativize(f).toString());   // relative to this folder
            }
        }
        // Test javac also compiles the stubs under stubs/server/java. Main javac gets the R
        // classes that resources writes under generated-sources/r later in this same run.
        javacTest.add("stubs/server/java/**/*.java");
        javac.add(base.relativize(target.resolve("generated-sources/r")) + "/**/*.java");
        Path dir = Files.createDirectories(target.resolve("build-list"));
        // Each output file holds one entry per line, in the order gathered above.
        Files.write(dir.resolve("kotlin.args"), kotlin);
        Files.write(dir.resolve("javac.includes"), javac);
        Files.write(dir.resolve("kotlin-test.args"), kotlinTest);
        Files.write(dir.resolve("javac-test.includes"), javacTest);
        // kotlin-maven-plugin skips a run whose source folders hold no Kotlin file: this one declares nothing
        Files.writeString(dir.resolve("BuildList.kt"), "// The sources are the ones in kotlin.args.\n");
    }

    /**
     * Only a space triggers quoting, e.g. /a b/C.kt becomes "/a b/C.kt". Other characters pass as
     * they are.
     */
    static String quote(String s) { return s.contains(" ") ? "\"" + s + "\"" : s; }

    // ---- AAR classes ----
    static void unpackAars(Path aars, Path out, Path skipIn) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Path stamp = target.resolve("aars/" + aars.getFileName() + ".unpacked");
        if (Files.exists(stamp) && Files.exists(out)) return;
        Files.createDirectories(out);
        // AARs go in file-name order, and a later jar overwrites a class file of the same name
        // (REPLACE_EXISTING in unjar).
        for (Path aar : list(aars, ".aar")) {
            if (skipIn != null && Files.exists(skipIn.resolve(aar.getFileName()))) continue;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(zip.getInputStream(e), out);
                }
            }
        }
        // The stamp is written only after every AAR is unpacked, so a run that throws is redone in
        // full next time.
        Files.writeString(stamp, "");
    }

    /**
     * Reads the nested jar as a stream straight from the AAR entry, with no temporary file.
     */
    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Folders are made by createDirectories below. The manifest and signature files are
            // not copied into the class folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            // Files.copy reads the current entry up to its end, and getNextEntry then moves to the
            // next one.
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Lists dir without descending into subfolders, filtered by name suffix and sorted so every
     * run sees the same order.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    // ---- resources ----
    static void resources() throws Exception {
        // Order: library resources are extracted, filtered and collected first, then the app's.
        // aapt packs them all, and only then is R.txt read to write the R classes and the
        // Robolectric config.
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPackage = attr(Files.readString(manifest), "package");
        Path libres = target.resolve("libres");
        // TreeMap, so library R classes are written in package order. Several AARs may share a
        // package, and their R.txt files are joined further down.
        Map<String, List<Path>> libRtxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> frameworkAttrs = frameworkAttrs();
        if (Files.isDirectory(target.resolve("aars/main"))) for (Path aar : list(target.resolve("aars/main"), ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libres.resolve(name);
            // .done marks a finished extraction, so each AAR is unpacked and filtered once.
            // Removing libres/<name> makes it happen again.
            if (!Files.exists(dir.resolve(".done"))) extractAar(aar, dir, frameworkAttrs);
            String pkg = attr(Files.readString(dir.resolve("AndroidManifest.xml")), "package");
            // An AAR without R.txt gets no R class of its own, and one without res adds no -S
            // folder.
            if (Files.exists(dir.resolve("R.txt"))) libRtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        }
        // the app's own resources, with the same filters as the libraries'
        Path appRes = target.resolve("appres");
        // appres is rebuilt from scratch on every run, so files removed from src/main/res do not
        // linger in it.
        deleteTree(appRes);
        // With no src/main/res, an empty values folder still gives aapt's first -S a folder to
        // read.
        if (Files.isDirectory(base.resolve("src/main/res"))) copyFiltered(base.resolve("src/main/res"), appRes, frameworkAttrs);
        else Files.createDirectories(appRes.resolve("values"));
        // the packed manifest also declares the host activity of Compose tests (Robolectric reads the packed one)
        Path manifestOut = target.resolve("AndroidManifest.xml");
        // A self-closing <application .../> is first opened out so that there is a closing tag to
        // insert before. replace then adds the activity before every </application>. A manifest
        // with no application element gets no activity.
        Files.writeString(manifestOut, Files.readString(manifest).replaceFirst("(<application[^>]*?)/>",
                "$1></application>").replace("</application>",
                "    <activity android:name=\"androidx.activity.ComponentActivity\" android:exported=\"true\" />\n    </application>"));
        // The app's folder is the first -S, so aapt prefers its resources over the libraries' on a
        // clash, and --auto-add-overlay lets later folders add new names. --output-text-symbols
        // writes the merged R.txt into target.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifestOut.toString(), "-I", FRAMEWORK, "-J", Files.createDirectories(target.resolve("aapt-r")).toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "-S", appRes.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The old R.txt is removed first so a table from an earlier run is never read.
        Files.deleteIfExists(target.resolve("R.txt"));
        // inheritIO shows aapt's messages in the build log. A non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("aapt failed");
        Path merged = target.resolve("R.txt");
        // If aapt wrote no R.txt, an empty one makes the R classes below come out without fields.
        if (!Files.exists(merged)) Files.writeString(merged, "");
        // R classes
        Path rdir = target.resolve("generated-sources/r");
        deleteTree(rdir);
        // Every non-styleable int symbol of the merged table, by type and name. E.g. the line "int
        // string app_name 0x7f0b0001" gives ids[string][app_name] = 0x7f0b0001. Library R classes
        // take their ids from here rather than from their own R.txt, so they match resources.ap_.
        Map<String, Map<String, String>> ids = new HashMap<>();   // type -> name -> id
        Map<String, Integer> attrIds = new HashMap<>();
        List<String> mergedLines = Files.readAllLines(merged);
        for (String l : mergedLines) {
            // R.txt lines read as "kind type name value". The limit of 4 keeps an int[] value,
            // which contains spaces, in one piece.
            String[] f = l.split(" ", 4);
            if (f[0].equals("int") && !f[1].equals("styleable")) {
                ids.computeIfAbsent(f[1], k -> new HashMap<>()).put(f[2], f[3]);
                // Attr ids kept as numbers, which writeR uses to order styleable arrays.
                // Integer.decode reads the 0x form.
                if (f[1].equals("attr")) attrIds.put(f[2], Integer.decode(f[3]));
            }
        }
        // Robolectric reads this file from the test class path
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Points Robolectric at the packed resources, at the packed manifest with the added
        // activity, and at the app package for R.
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\nandroid_merged_manifest="
                + manifestOut + "\nandroid_custom_package=" + appPackage + "\n");
        // The app's R is built from the whole merged table, so it holds every resource, the
        // libraries' included.
        writeR(rdir, appPackage, mergedLines, ids, attrIds);
        for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
            // A library sharing the app's package gets no R.java of its own, since it would land
            // on the app's file at the same path.
            if (e.getKey().equals(appPackage)) continue;
            // LinkedHashSet drops lines that two AARs of one package both list, keeping the order
            // they were first seen.
            LinkedHashSet<String> lines = new LinkedHashSet<>();
            for (Path r : e.getValue()) lines.addAll(Files.readAllLines(r));
            writeR(rdir, e.getKey(), new ArrayList<>(lines), ids, attrIds);
        }

    }

    static String attr(String xml, String name) {
        // Returns the value of the first name="..." anywhere in the text, whatever element carries
        // it, or null when there is none.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Keeps only res/, R.txt and AndroidManifest.xml from the AAR. res goes to raw first and then
     * through copyFiltered into res, while the other two go straight into dir. .done is written
     * last, so an interrupted extraction is redone.
     */
    static void extractAar(Path aar, Path dir, Set<String> frameworkAttrs) throws IOException {
        deleteTree(dir);
        Path raw = dir.resolve("raw");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                // Entry names keep their res/ prefix, so resources land in raw/res, the folder
                // copyFiltered reads.
                Path f = (n.startsWith("res/") ? raw : dir).resolve(n);
                Files.createDirectories(f.getParent());
                Files.copy(zip.getInputStream(e), f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.isDirectory(raw.resolve("res"))) copyFiltered(raw.resolve("res"), dir.resolve("res"), frameworkAttrs);
        deleteTree(raw);
        Files.writeString(dir.resolve(".done"), "");
    }

    /**
     * Matches a trailing API qualifier, e.g. values-v31 gives group 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)$");

    /** Copies a res folder in a form that aapt v1 with the API 29 framework reads. */
    static void copyFiltered(Path from, Path to, Set<String> frameworkAttrs) throws IOException {
        // Two passes. All values*.xml files are scanned first for macros and percent dimens, so a
        // file may use one defined in another folder. Then every file is copied, with the XML
        // rewritten.
        Map<String, String> macros = new HashMap<>();
        Set<String> fractions = new HashSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(from)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // values-v31 or drawable-v30 are dropped and values-v29 is kept. A folder with no -vN
        // suffix always stays.
        dirs.removeIf(d -> { Matcher m = VERSION.matcher(d.getFileName().toString()); return m.find() && Integer.parseInt(m.group(1)) > 29; });
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
        for (Path d : dirs) if (d.getFileName().toString().startsWith("values")) for (Path f : list(d, ".xml")) {
            String s = Files.readString(f);
            // A macro defined twice keeps its last definition, in folder and file order.
            for (Matcher m = macro.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
            // A dimen whose value ends in %, e.g. <dimen name="w">50%</dimen>, is recorded so that
            // it and references to it become fractions.
            for (Matcher m = percent.matcher(s); m.find(); ) fractions.add(m.group(1));
        }
        for (Path d : dirs) {
            boolean values = d.getFileName().toString().startsWith("values");
            Path out = Files.createDirectories(to.resolve(d.getFileName().toString()));
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // Non-XML files, such as images, are copied unchanged.
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, out.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING); continue; }
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    // Macros may refer to other macros, so substitution repeats up to 10 times. A
                    // name with no definition stays as @macro/name, and the loop then runs all 10
                    // rounds.
                    for (int i = 0; i < 10 && x.contains("@macro/"); i++) {
                        // quoteReplacement copies $ and \ in a macro value literally.
                        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                        StringBuilder sb = new StringBuilder();
                        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                        m.appendTail(sb);
                        x = sb.toString();
                    }
                    // A percent dimen reference is switched to @fraction/ only when followed by <
                    // or a double quote, i.e. as element text or an attribute value. E.g.
                    // "@dimen/w" becomes "@fraction/w".
                    for (String fr : fractions) x = x.replace("@dimen/" + fr + "<", "@fraction/" + fr + "<").replace("@dimen/" + fr + "\"", "@fraction/" + fr + "\"");
                    if (values) {
                        // Macro definitions are removed once expanded. Both forms of <id> become
                        // <item type="id">, and percent dimens become fraction items, e.g. <item
                        // type="fraction" name="w">50%</item>.
                        x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        x = x.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                        x = percent.matcher(x).replaceAll("<item type=\"fraction\" name=\"$1\">$2</item>");
                        x = fixStyleables(x, frameworkAttrs);
                    } else {
                        // Outside values, a reference @id/x becomes @+id/x, so aapt creates the id
                        // even when no values file declares it.
                        x = x.replace("\"@id/", "\"@+id/");
                    }
                    Files.writeString(out.resolve(f.getFileName()), x, StandardCharsets.UTF_8);
                }
            }
        }
    }

    static String fixStyleables(String x, Set<String> frameworkAttrs) {
        // Inside each declare-styleable, an android: attr is reduced to a bare reference when the
        // framework defines that attr, and removed when it does not. E.g. a full <attr
        // name="android:foo" format="...">...</attr> becomes <attr name="android:foo"/> or
        // nothing. Text outside the blocks and attrs without android: are kept.
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Matcher a = Pattern.compile("<attr[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(block);
            // The replacement needs no quoting, since the captured name holds only letters, digits
            // and underscores.
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, frameworkAttrs.contains(a.group(1)) ? "<attr name=\"android:" + a.group(1) + "\"/>" : "");
            a.appendTail(b);
            // The rebuilt block may contain $ or \, hence quoteReplacement.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        // The framework is dumped only when the cache file is missing. Later runs read
        // framework-attrs.txt, so deleting it refreshes the list.
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // The whole output is read before waitFor, so aapt never waits on a full pipe. stderr
            // is merged into the same text.
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1));
            p.waitFor();
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** Writes R.java for one package from R.txt lines, taking every id from the merged table. */
    static void writeR(Path rdir, String pkg, List<String> lines, Map<String, Map<String, String>> ids, Map<String, Integer> attrIds) throws IOException {
        // fields groups plain ids by type, and TreeMap writes the inner classes in name order.
        // styleables keeps the order of the int[] lines, and libArrays holds each array's values
        // from the library's own R.txt.
        Map<String, List<String>> fields = new TreeMap<>();
        Map<String, List<String[]>> styleables = new LinkedHashMap<>();   // name -> [child, libIndex]
        Map<String, int[]> libArrays = new HashMap<>();
        for (String l : lines) {
            String[] f = l.split(" ", 4);
            // Lines with fewer than four fields, such as blank ones, are skipped.
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                // E.g. "{ 0x7f010001, 0x01010000 }" becomes [0x7f010001, 0x01010000]. "{ }" gives
                // an empty array.
                String[] v = f[3].replaceAll("[{}\\s]", "").split(",");
                libArrays.put(f[2], Arrays.stream(v).filter(s -> !s.isEmpty()).mapToInt(s -> Integer.decode(s)).toArray());
                styleables.putIfAbsent(f[2], new ArrayList<>());
            } else if (f[1].equals("styleable")) {
                // A child such as "int styleable Foo_Bar_bar 1" belongs to the longest styleable
                // name it starts with plus _, so with Foo and Foo_Bar declared it goes to Foo_Bar.
                // A child with no owner seen yet is dropped.
                String owner = styleables.keySet().stream().filter(s -> f[2].startsWith(s + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
                if (owner != null) styleables.get(owner).add(new String[]{f[2], f[3]});
            } else {
                // A symbol missing from the merged table is kept with its own value only when its
                // top byte is 1 (0x01010000 >>> 24 = 1). Otherwise it is left out of R.
                String id = ids.getOrDefault(f[1], Map.of()).get(f[2]);
                if (id == null) { if (Integer.decode(f[3]) >>> 24 == 1) id = f[3]; else continue; }
                fields.computeIfAbsent(f[1], k -> new ArrayList<>()).add("        public static final int " + f[2] + " = " + id + ";");
            }
        }
        StringBuilder arrays = new StringBuilder(), init = new StringBuilder();
        List<String> styleFields = new ArrayList<>();
        int chunk = 0, count = 0;
        for (Map.Entry<String, List<String[]>> s : styleables.entrySet()) {
            int[] lib = libArrays.get(s.getKey());
            List<long[]> children = new ArrayList<>();   // id, position
            List<String> names = new ArrayList<>();
            for (String[] c : s.getValue()) {
                // The attr part is the child name minus the styleable prefix, e.g.
                // Foo_android_text gives android_text.
                String attr = c[0].substring(s.getKey().length() + 1);
                int idx = Integer.parseInt(c[1].trim());
                // android_ attrs take their id from the library's own array at the child's index,
                // or 0 when out of range. Others take theirs from the merged attr ids. A child
                // with no id is left out.
                Integer id = attr.startsWith("android_") ? Integer.valueOf(lib != null && idx < lib.length ? lib[idx] : 0)
                        : attrIds.get(attr);
                if (id == null || id == 0) continue;
                // Widening to an unsigned long makes ids sort by their unsigned value. The second
                // slot records where the child's name sits in names.
                children.add(new long[]{id & 0xffffffffL, names.size()});
                names.add(c[0]);
            }
            // Arrays are sorted by id, and each index field gets its position in the sorted array.
            // E.g. ids 0x7f010005 and 0x01010000 put 0x01010000 at 0 and 0x7f010005 at 1.
            children.sort(Comparator.comparingLong(a -> a[0]));
            StringBuilder values = new StringBuilder();
            for (int i = 0; i < children.size(); i++) {
                values.append(i == 0 ? "" : ",").append(String.format("0x%08x", children.get(i)[0]));
                styleFields.add("        public static final int " + names.get((int) children.get(i)[1]) + " = " + i + ";");
            }
            // The array field is not final, because the init methods called from the static block
            // fill it.
            styleFields.add("        public static int[] " + s.getKey() + ";");
            // A new init method opens at every 200th styleable, closing the previous one. Counts 0
            // and 200 open init0 and init1, so no method holds more than 200 array assignments.
            if (count++ % 200 == 0) { if (chunk > 0) init.append("        }\n"); init.append("        static void init").append(chunk).append("() {\n"); chunk++; }
            init.append("            ").append(s.getKey()).append(" = new int[]{").append(values).append("};\n");
        }
        if (chunk > 0) init.append("        }\n");
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : fields.entrySet())
            out.append("    public static final class ").append(e.getKey()).append(" {\n").append(String.join("\n", e.getValue())).append("\n    }\n");
        // The styleable class is written only when there is at least one int[] line. Its static
        // block calls init0 up to the last init in order.
        if (!styleables.isEmpty()) {
            out.append("    public static final class styleable {\n").append(String.join("\n", styleFields)).append("\n        static {\n");
            for (int i = 0; i < chunk; i++) out.append("            init").append(i).append("();\n");
            out.append("        }\n").append(init).append("    }\n");
        }
        out.append("}\n");
        // E.g. package a.b goes to rdir/a/b/R.java.
        Path f = rdir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty when
            // deleted. A missing path returns at once.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
