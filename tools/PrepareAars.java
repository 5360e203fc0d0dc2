// Run by exec-maven-plugin in generate-sources as a single-file Java program
// (java tools/PrepareAars.java ...). Needs only the JDK and Debian's aapt.
//
//  1. unpacks classes.jar (+ libs/*.jar) of every main-scope AAR into target/classes
//     and of every test-scope AAR into target/test-classes (Maven puts no AAR on a class path);
//  2. extracts res/, AndroidManifest.xml, R.txt of each main AAR into target/aar/<name>/;
//  3. runs aapt v1 once: R.java for the app package and for every library package that
//     has resources (--extra-packages), plus the linked resource APK for Robolectric (-F).
//
// Arguments are key=value pairs, see the exec-maven-plugin configuration in pom.xml.
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAars {
    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : argv) {
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        // files written by dependency:build-classpath (AAR paths joined by ':')
        List<Path> mainAars = paths(Files.readString(Paths.get(a.get("mainAarList"))).trim());
        List<Path> testAars = paths(Files.readString(Paths.get(a.get("testAarList"))).trim());
        Path target = Paths.get(a.get("buildDir"));
        Path classes = Paths.get(a.get("classesDir"));
        Path testClasses = Paths.get(a.get("testClassesDir"));
        Path manifest = Paths.get(a.get("manifest"));
        Path appRes = Paths.get(a.get("resDir"));
        Path appAssets = Paths.get(a.get("assetsDir"));
        Path rDir = Paths.get(a.get("rDir"));
        Path apk = Paths.get(a.get("resourceApk"));
        Path stamp = target.resolve("aar/.stamp");

        // up-to-date check: every input older than the stamp -> nothing to do
        List<Path> inputs = new ArrayList<>(mainAars);
        inputs.addAll(testAars);
        inputs.add(manifest);
        inputs.add(Paths.get(a.get("pom")));
        inputs.add(Paths.get(a.get("self")));
        try (Stream<Path> s = Files.walk(appRes)) { s.forEach(inputs::add); }
        if (Files.isDirectory(appAssets)) {
            try (Stream<Path> s = Files.walk(appAssets)) { s.forEach(inputs::add); }
        }
        if (Files.exists(stamp) && Files.exists(apk) && Files.isDirectory(rDir)) {
            FileTime t = Files.getLastModifiedTime(stamp);
            boolean stale = false;
            for (Path p : inputs) stale |= Files.getLastModifiedTime(p).compareTo(t) > 0;
            if (!stale) {
                System.out.println("[PrepareAars] up to date");
                return;
            }
        }

        List<String> resArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            deleteTree(dir);
            unpackAar(aar, dir, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                resArgs.add("-S");
                resArgs.add(res.toString());
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        for (Path aar : testAars) {
            unpackAar(aar, null, testClasses);
        }

        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of(
                a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", a.get("framework"),
                "-S", appRes.toString()));
        cmd.addAll(resArgs);
        if (Files.isDirectory(appAssets)) {
            cmd.add("-A");
            cmd.add(appAssets.toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
        System.out.println("[PrepareAars] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[PrepareAars] aapt failed with exit code " + rc);
            System.exit(rc);
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
    }

    static List<Path> paths(String s) {
        if (s == null || s.isBlank()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> !x.isBlank())
                .map(Paths::get).collect(Collectors.toList());
    }

    /** res/, AndroidManifest.xml, R.txt -> dir (if dir != null); classes.jar, libs/*.jar -> classesOut. */
    static void unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // nested jar: stream its entries straight into the class directory
                    ZipInputStream jar = new ZipInputStream(new FilterInputStream(zin) {
                        @Override public void close() { }
                    });
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                        copy(jar, classesOut.resolve(c.getName()));
                    }
                } else if (dir != null && n.startsWith("res/values") && n.endsWith(".xml")) {
                    Path to = dir.resolve(n);
                    Files.createDirectories(to.getParent());
                    Files.writeString(to, forAaptV1(new String(zin.readAllBytes(), "UTF-8")));
                } else if (dir != null && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    copy(zin, dir.resolve(n));
                }
            }
        }
    }

    /**
     * AARs built by aapt2-era tools use two value-file forms that aapt v1 rejects:
     * {@code <id name="x"/>} (aapt v1 wants {@code <item type="id" name="x"/>}) and a format on
     * a reference to a framework attribute inside declare-styleable
     * ({@code <attr format="dimension" name="android:translationX"/>}: "already been defined").
     */
    static String forAaptV1(String xml) {
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        return xml;
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
