#!/usr/bin/env python3
"""The Android part of the Maven build (exec-maven-plugin, phase generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes
   (androidx.test's to target/test-classes), their res folders to aapt.
2. Copies the sources that compile (src/main/java less excluded-sources.txt, plus stubs/java) to target/src-included.
3. Runs Debian's aapt on src/main/res and the AARs' res against framework-res.apk: the app's R and resources.ap_,
   then writes each AAR's own R from its R.txt with the app's ids.
4. Writes com/android/tools/test_config.properties, by which Robolectric finds the resources and the manifest.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
INCLUDED = os.path.join(TARGET, 'src-included')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'cn.galvizo.ycstock'
# packages that read the app's whole R (and the one-key login library's R, a stand-in in stubs/)
EXTRA_PACKAGES = ['cn.galvizo.emstock', 'cn.galvizo.tableview', 'com.mobile.auth']
TEST_AARS = ('monitor-', 'espresso-idling-resource-')  # Robolectric's androidx.test AARs
# AARs whose res Debian's aapt 1 can't read (forward @id references): their classes only
CLASSES_ONLY = ('pictureselector-',)


def write_if_changed(path, data):
    if isinstance(data, str):
        data = data.encode('utf-8')
    if os.path.exists(path):
        with open(path, 'rb') as f:
            if f.read() == data:
                return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z, open(os.path.join(TARGET, 'aar-classes.txt'), 'a') as listing:
        for info in z.infolist():
            if info.filename.endswith('.class'):
                listing.write(os.path.relpath(os.path.join(dest, info.filename), TARGET) + '\n')
                out = os.path.join(dest, info.filename)
                if not os.path.exists(out):
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(info))


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for each AAR."""
    aars = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar', name)
        test_only = name.startswith(TEST_AARS)
        stamp = os.path.join(dest, '.unpacked')
        with zipfile.ZipFile(aar) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(dest, ignore_errors=True)
                for info in z.infolist():
                    if info.filename.startswith('res/') or info.filename in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(info, dest)
            classes = os.path.join(TARGET, 'test-classes' if test_only else 'classes')
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        unpack_jar(z.read(entry), classes)
                write_if_changed(stamp, '')
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(dest, 'res')
        rtxt = os.path.join(dest, 'R.txt')
        if name.startswith(CLASSES_ONLY):
            res = rtxt = ''
        aars.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return aars


def excluded():
    path = os.path.join(ROOT, 'excluded-sources.txt')
    names = set()
    with open(path, encoding='utf-8') as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources():
    skip = excluded()
    wanted = {}
    for base in (SRC, STUBS):
        for dirpath, _, files in os.walk(base):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, base)
                if base == SRC and rel in skip:
                    continue
                wanted[rel] = full
    for dirpath, _, files in os.walk(INCLUDED):
        for name in files:
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, INCLUDED)
            if rel not in wanted and not rel.startswith('_generated'):
                os.remove(full)
    for rel, full in wanted.items():
        with open(full, 'rb') as f:
            write_if_changed(os.path.join(INCLUDED, rel), f.read())


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }' -> {(type, name): line}."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = parts
    return symbols


def write_r(package, names, app_symbols, out):
    by_type = {}
    for key in sorted(names):
        if key in app_symbols:
            by_type.setdefault(key[0], []).append(app_symbols[key])
    lines = ['package %s;\n\n/** Written by scripts/android-build.py from R.txt with the app\'s ids. */\npublic final class R {' % package]
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, _, name, value in by_type[rtype]:
            value = value.strip()
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}\n')
    write_if_changed(os.path.join(out, package.replace('.', '/'), 'R.java'), '\n'.join(lines))


def run_aapt(aars):
    gen = os.path.join(INCLUDED, '_generated')
    symbols_dir = os.path.join(TARGET, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', RES]
    for _, res, _ in aars:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(EXTRA_PACKAGES),
            '--output-text-symbols', symbols_dir, '-J', gen, '-F', os.path.join(symbols_dir, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    app_symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    for package, _, rtxt in aars:
        if rtxt and package not in EXTRA_PACKAGES and package != APP_PACKAGE:
            write_r(package, read_symbols(rtxt).keys(), app_symbols, gen)
    return symbols_dir


def write_test_config(symbols_dir):
    props = ('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
             'android_custom_package=%s\n') % (os.path.join(symbols_dir, 'resources.ap_'), MANIFEST, ASSETS, APP_PACKAGE)
    write_if_changed(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'), props)


def main():
    aars = unpack_aars()
    copy_sources()
    symbols_dir = run_aapt(aars)
    write_test_config(symbols_dir)


if __name__ == '__main__':
    sys.exit(main())
