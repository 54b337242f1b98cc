#!/usr/bin/env python3
"""Build step (generate-sources): puts the unpacked AARs' classes on the class path, rewrites their resources
where Debian's aapt (v1) can't read them (../shared/BUILD.md), and runs aapt to make R and the resource apk
that Robolectric loads (com/android/tools/test_config.properties)."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
AAR = os.path.join(T, 'aar')
RES = os.path.join(T, 'aar-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

# 1. each AAR unpacked, and its classes.jar and libs/*.jar into target/classes (with the Kotlin module files)
for aar in glob.glob(f'{AAR}/*.aar'):
    with zipfile.ZipFile(aar) as z:
        z.extractall(aar[:-4])
    os.remove(aar)
os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
stamp = os.path.join(T, 'classes', '.aar-classes')
if not os.path.exists(stamp):
    for jar in sorted(glob.glob(f'{AAR}/*/classes.jar') + glob.glob(f'{AAR}/*/libs/*.jar')):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('.kotlin_module') or n.endswith('.class') and not n.startswith('META-INF/'):
                    z.extract(n, os.path.join(T, 'classes'))
    open(stamp, 'w').close()

# 2. the AARs' res, rewritten for aapt v1
def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

packages, dirs, macros = [], [], {}
shutil.rmtree(RES, ignore_errors=True)
for aar in sorted(glob.glob(f'{AAR}/*/')):
    manifest = open(aar + 'AndroidManifest.xml').read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    if not os.path.isdir(aar + 'res') or not os.listdir(aar + 'res'):
        continue
    packages.append(pkg)
    out = os.path.join(RES, os.path.basename(aar.rstrip('/')))
    for folder in os.listdir(aar + 'res'):
        if api_level(folder) >= 30:
            continue
        shutil.copytree(os.path.join(aar, 'res', folder), os.path.join(out, folder))
    dirs.append(out)
    for v in glob.glob(out + '/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v).read()):
            macros[name] = value

declared, referenced, lstar = set(), set(), set()  # aapt v1 wants an @id/x used before its @+id/x declared as an item
for d in dirs:
    for f in glob.glob(d + '/*/*.xml'):
        x = open(f, encoding='utf-8').read()
        x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', x)
        for _ in range(3):
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], x)
        if re.search(r'<attr name="android:lStar"\s*/>', x):
            lstar.update(re.findall(r'<declare-styleable name="(\w+)">(?:(?!</declare-styleable>).)*<attr name="android:lStar"', x, re.S))
            x = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', x)
        x = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', x)
        x = re.sub(r'\s*android:lStar="[^"]*"', '', x)
        x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
        x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', x)
        x = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', x)
        x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', x)
        declared.update(re.findall(r'<item type="id" name="([^"]+)"', x))
        declared.update(re.findall(r'<item name="([^"]+)" type="id"', x))
        referenced.update(re.findall(r'"@id/([\w.]+)"', x))
        open(f, 'w', encoding='utf-8').write(x)
missing = sorted(referenced - declared)
if missing and dirs:
    os.makedirs(dirs[0] + '/values', exist_ok=True)
    with open(dirs[0] + '/values/aapt-ids.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in missing) + '</resources>\n')

# 3. aapt: R for the app, its libraries and com.applovin.sdk, and the resource apk; R compiled into target/classes
gen = os.path.join(T, 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen,
       '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.apk'),
       '--extra-packages', ':'.join(sorted(set(packages) | {'com.applovin.sdk'})), '-S', 'src/main/res']
for d in dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)
LSTAR = 0x01010647  # android:lStar (API 31), which the API-29 framework-res lacks: put back into R for androidx.core
sources = glob.glob(gen + '/**/R.java', recursive=True)
for r in sources:
    x = re.sub(r'/\*.*?\*/', '', open(r).read(), flags=re.S)
    for st in lstar:
        body = re.search(r'int\[\] %s = \{([^}]*)\}' % st, x)
        ids = [int(i, 16) for i in re.findall(r'0x[0-9a-f]+', body.group(1))]
        new = sorted(ids + [LSTAR])
        x = re.sub(r'(int %s_\w+ = )(\d+);' % st, lambda m: m.group(1) + str(new.index(ids[int(m.group(2))])) + ';', x)
        x = x.replace(body.group(0), 'int[] %s = {%s};\n public static final int %s_android_lStar = %d'
                      % (st, ', '.join('0x%08x' % i for i in new), st, new.index(LSTAR)))
    open(r, 'w').write(x)
subprocess.run(['javac', '-nowarn', '-d', os.path.join(T, 'classes')] + sources, check=True)

# 4. what Robolectric reads
props = os.path.join(T, 'classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(T)}/resources.apk\n'
            f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            'android_custom_package=com.magic.sound.box\n')
