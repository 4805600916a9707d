"""Rewrites the AARs' aapt2-built res folders into a form Debian's aapt v1 (API 29 framework) accepts.
Usage: fix-aar-res.py <unpacked-aars-dir> <out-dir> <framework-attrs.txt>"""
import os, re, shutil, sys

src_root, out_root, attrs_file = sys.argv[1:4]
framework_attrs = set(open(attrs_file).read().split())
NEWER_QUALIFIER = re.compile(r'-v(\d+)\b')


def too_new(folder):
    m = NEWER_QUALIFIER.search(folder)
    return m is not None and int(m.group(1)) >= 30


def android_attr_known(name):
    return name in framework_attrs


def fix_values(text, ids):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    # attribute references to the framework's attrs carry no format
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    # a styleable's reference to a framework attr newer than API 29 becomes a local attr
    def styleable_attr(m):
        name = m.group(1)
        return m.group(0) if android_attr_known(name) else '<attr name="android_%s" format="float"/>' % name
    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', styleable_attr, text)
    # style items that set framework attrs newer than API 29 go
    def style_item(m):
        return m.group(0) if android_attr_known(m.group(1)) else ''
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>', style_item, text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_xml(text):
    def attr(m):
        return m.group(0) if android_attr_known(m.group(1)) else m.group(0).replace('android:', 'app:', 1)
    text = re.sub(r'android:([A-Za-z0-9_]+)="', attr, text)
    if 'app:' in text and 'xmlns:app=' not in text:
        text = re.sub(r'(<[A-Za-z][^\s>]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
    return text


for aar in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, aar, 'res')
    if not os.path.isdir(res) or not any(os.scandir(res)):
        continue
    out = os.path.join(out_root, aar)
    macros, ids = {}, set()
    files = []
    for folder in sorted(os.listdir(res)):
        if too_new(folder):
            continue
        for name in sorted(os.listdir(os.path.join(res, folder))):
            files.append((folder, name))
    # collect macros and @id references
    for folder, name in files:
        path = os.path.join(res, folder, name)
        if name.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            ids.update(re.findall(r'@id/([A-Za-z0-9_.]+)', text))
    for folder, name in files:
        path = os.path.join(res, folder, name)
        dest_dir = os.path.join(out, folder)
        os.makedirs(dest_dir, exist_ok=True)
        dest = os.path.join(dest_dir, name)
        if not name.endswith('.xml'):
            shutil.copy(path, dest)
            continue
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
        for k, v in macros.items():
            text = text.replace('@macro/' + k, v)
        if folder.startswith('values'):
            text = fix_values(text, ids)
        else:
            text = fix_xml(text)
        open(dest, 'w', encoding='utf-8').write(text)
    if ids:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'zz_forward_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write('    <item type="id" name="%s"/>\n' % i)
            f.write('</resources>\n')
