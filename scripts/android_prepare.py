#!/usr/bin/env python3
"""The Android Gradle plugin's part of the build, run by Maven in generate-sources.

Unpacks the AARs that maven-dependency-plugin copied into target/, puts their classes on the class path
(target/classes, or target/test-classes for test-only ones), makes their resources readable by aapt 1,
merges the manifests, runs aapt for the app's R and resources.ap_, writes every library's R with the app's
ids (as AGP does) and compiles the R classes, and writes Robolectric's test_config.properties.
Argument: the class path of com.android.manifmerger.Merger.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
OUT = os.path.join(T, "android")
PACKAGE = "com.quavetia.driver"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if not n.endswith("/") and not n.upper().startswith("META-INF/MANIFEST") and \
                        not re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n, re.I):
                    z.extract(n, classes)


def fix_resources(res):
    """Rewrites the newer resource forms that aapt 1 rejects."""
    for d in glob.glob(os.path.join(res, "*")):
        m = re.search(r"-v(\d+)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        kind = os.path.basename(os.path.dirname(f)).split("-")[0]
        s = open(f, encoding="utf-8").read()
        t = s
        if kind == "values":
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        elif kind in ("layout", "menu", "xml"):
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, "w", encoding="utf-8").write(t)


def manifest_package(path):
    m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', open(path, encoding="utf-8").read(), re.S)
    return m.group(1) if m else None


def r_symbols(path):
    """(type, name) -> line of an R.txt."""
    out = {}
    for line in open(path, encoding="utf-8"):
        p = line.split(None, 3)
        if len(p) == 4:
            out[(p[1], p[2])] = (p[0], p[3].strip())
    return out


def write_r(pkg, symbols, dest):
    by_type = {}
    for (kind, name), (jtype, value) in sorted(symbols.items()):
        value = value.replace("{", "{ ").replace("}", " }") if jtype == "int[]" else value
        by_type.setdefault(kind, []).append(f"    public static final {jtype} {name} = {value};")
    body = "".join(f"  public static final class {k} {{\n" + "\n".join(v) + "\n  }\n" for k, v in by_type.items())
    path = os.path.join(dest, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
    return path


def main():
    merger_cp = sys.argv[1]
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    main_aars = {os.path.basename(a) for a in glob.glob(os.path.join(T, "aars-main", "*.aar"))}
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    unpacked = os.path.join(T, "aar")
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked, name)
        is_main = name + ".aar" in main_aars
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp) or not os.path.isdir(classes if is_main else test_classes):
            shutil.rmtree(dest, ignore_errors=True)
            unpack(aar, dest, classes if is_main else test_classes)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_resources(os.path.join(dest, "res"))
            open(stamp, "w").close()
        if is_main:
            libs.append(dest)
    os.makedirs(OUT, exist_ok=True)

    manifests = [os.path.join(d, "AndroidManifest.xml") for d in libs
                 if os.path.isfile(os.path.join(d, "AndroidManifest.xml"))]
    merged = os.path.join(OUT, "AndroidManifest.xml")
    subprocess.run(["java", "-cp", merger_cp, "com.android.manifmerger.Merger",
                    "--main", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
                    "--libs", os.pathsep.join(manifests), "--property", "PACKAGE=" + PACKAGE,
                    "--remove-tools-declarations", "--out", merged], check=True)

    gen = os.path.join(OUT, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [d for d in [os.path.join(ROOT, "src/main/res")] + [os.path.join(l, "res") for l in libs]
                if os.path.isdir(d) and os.listdir(d)]
    apk = os.path.join(OUT, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", merged,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", OUT, "-F", apk]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)

    app = r_symbols(os.path.join(OUT, "R.txt"))
    lib_symbols = {}
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        pkg = manifest_package(man) if os.path.isfile(man) else None
        if pkg and pkg != PACKAGE and os.path.isfile(rtxt):
            mine = lib_symbols.setdefault(pkg, {})
            mine.update({k: app[k] for k in r_symbols(rtxt) if k in app})
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    sources += [write_r(pkg, syms, gen) for pkg, syms in lib_symbols.items() if syms]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={merged}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
