#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt into target/resources.ap_.

The committed R.java files keep their numbers: every resource they name that is defined is pinned in a
generated values/public.xml (ids are all defined in a generated values/ids.xml). aapt's R classes of the
AAR packages go to target/generated-sources/aapt; its R of the app package is dropped. Also writes
Robolectric's test_config.properties.
Usage: build_res.py BASEDIR AAR_DIR"""
import glob, os, re, shutil, subprocess, sys

base, aar_dir = sys.argv[1:3]
target = os.path.join(base, 'target')
r_files = [os.path.join(base, 'src/main/java/com/brasalio/callerid/spamcallblocker/R.java'),
           os.path.join(base, 'src/main/java/com/lorlerix/azura/R.java')]
FILE_TYPES = {'layout', 'drawable', 'mipmap', 'raw', 'xml', 'font', 'menu', 'anim', 'animator', 'color',
              'interpolator', 'transition'}


def committed_ids():
    ids = {}
    for path in r_files:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static (?:final )?int (\w+)\s*=\s*(\d+);', line)
            if m and kind not in (None, 'styleable'):
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def defined(res_dirs):
    """(type, R field name) -> resource name, for every resource the res folders define."""
    found = {}
    for res in res_dirs:
        for folder in glob.glob(os.path.join(res, '*')):
            kind = os.path.basename(folder).split('-')[0]
            for f in glob.glob(os.path.join(folder, '*')):
                name = os.path.basename(f).split('.')[0]
                if kind in FILE_TYPES:
                    found[(kind, name)] = name
                if kind == 'values' and f.endswith('.xml'):
                    text = open(f, encoding='utf-8').read()
                    for tag, typ, name in re.findall(r'<(\w+-?\w*)\s+(?:type="(\w+)"\s+)?name="([^"]+)"', text):
                        kind2 = typ or {'string-array': 'array', 'integer-array': 'array',
                                        'declare-styleable': None}.get(tag, tag)
                        if tag == 'item' and not typ or kind2 is None or name.startswith('android:'):
                            continue
                        found[(kind2, name.replace('.', '_'))] = name
    return found


def main():
    app_res = os.path.join(target, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
    aar_res = sorted(d for d in glob.glob(os.path.join(aar_dir, '*', 'res')) if os.listdir(d))
    ids = committed_ids()
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values', 'zz_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % n for (k, n) in ids if k == 'id')
                + '</resources>\n')
    names = defined([app_res] + aar_res)
    with open(os.path.join(app_res, 'values', 'zz_public.xml'), 'w') as f:
        f.write('<resources>\n')
        for (kind, field), rid in sorted(ids.items(), key=lambda e: e[1]):
            if (kind, field) in names and kind != 'attr':
                f.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names[(kind, field)], rid))
        f.write('</resources>\n')
    packages = []
    for res in aar_res:
        manifest = open(os.path.join(os.path.dirname(res), 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', app_res] + sum((['-S', r] for r in aar_res), []) + [
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
           '-F', os.path.join(target, 'resources.ap_'), '--extra-packages', ':'.join(sorted(set(packages)))]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    shutil.rmtree(os.path.join(gen, 'com', 'lorlerix'), ignore_errors=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.lorlerix.azura\n')


main()
