#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the aars that maven-dependency-plugin copied into target/aars, puts their classes.jar
contents on the class path (test-only aars into target/test-classes), rewrites the aapt2-only
syntax in their resources that aapt v1 rejects, then runs aapt to make the R classes and the
resource apk that Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile

framework = sys.argv[1]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
unpacked = os.path.join(target, "aars", "unpacked")
gen = os.path.join(target, "generated-sources", "r")
# The project keeps these R classes itself, with their own numeric ids.
OWN_R = {"androidx.lifecycle.runtime", "com.google.android.play.corecommon"}


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, "res"))
    jar = os.path.join(out, "classes.jar")
    if os.path.isfile(jar):
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if not entry.endswith("/") and not entry.startswith("META-INF/"):
                    z.extract(entry, classes_dir)
    return out


def fix_res(res):
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            if os.path.basename(folder).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def package_of(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main():
    main_dir = os.path.join(target, "aars", "main")
    test_dir = os.path.join(target, "aars", "test")
    main_aars = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test_aars = sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []
    res_dirs, packages = [], []
    for aar in main_aars:
        out = unpack(os.path.join(main_dir, aar), os.path.join(target, "classes"))
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        r_txt = os.path.join(out, "R.txt")
        pkg = package_of(out)
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and pkg not in OWN_R:
            packages.append(pkg)
    for aar in test_aars:
        if aar not in main_aars:
            unpack(os.path.join(test_dir, aar), os.path.join(target, "test-classes"))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))),
            "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)


main()
