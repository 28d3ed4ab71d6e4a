#!/usr/bin/env python3
"""kotlin-maven-plugin runs the plain kotlin-compiler, while the published kotlin-parcelize-compiler jar is
built for the embeddable one (IntelliJ classes under org/jetbrains/kotlin/com/intellij). This rewrites the
class files' constant pools to the plain names so the plugin loads. Usage: unshade_plugin.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
OLD_DOT, NEW_DOT = b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.'


def rewrite(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(OLD, NEW).replace(OLD_DOT, NEW_DOT)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = sizes[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item.filename)
        if item.filename.endswith('.class'):
            data = rewrite(data)
        dst.writestr(item, data)
