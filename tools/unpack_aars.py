#!/usr/bin/env python3
"""Unpacks the AARs that libs/ copied: each into its own folder (res rewritten for Debian's aapt),
and its classes.jar and libs/*.jar into libs/target/classes, so the reactor puts them on the class path.
Usage: unpack_aars.py AAR_DIR OUT_DIR CLASSES_DIR"""
import io, os, re, shutil, sys, zipfile

aars, out, classes = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not (
                    name.startswith('META-INF/services/') or name.endswith('.kotlin_module')):
                continue
            target = os.path.join(classes, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(jar.read(name))


def rewrite(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = text.replace('android:lStar=', 'app:lStar=')
    return text.replace('"@id/', '"@+id/')


for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    folder = os.path.join(out, aar[:-4])
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for name in z.namelist():
            data = z.read(name)
            if name == 'classes.jar' or name.startswith('libs/') and name.endswith('.jar'):
                unzip_jar(data)
                continue
            if name.endswith('/') or not (name.startswith('res/') or name == 'AndroidManifest.xml' or name == 'R.txt'):
                continue
            if name.startswith('res/') and name.endswith('.xml'):
                data = rewrite(data.decode('utf-8')).encode('utf-8')
            target = os.path.join(folder, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(data)
