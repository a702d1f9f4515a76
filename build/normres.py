#!/usr/bin/env python3
"""Rewrites copied AAR res/ trees in place so that Debian's aapt v1 (API 29 framework) takes them.
usage: normres.py api29-attrs.txt resdir...
values: <id name=x/> becomes <item type="id">; format= is dropped on android: attrs; repeated attrs in one
declare-styleable are dropped; percentage dimens get format="fraction"; android: attrs newer than API 29 are dropped.
layouts and xml: '@id/' becomes '@+id/'; newer android: attributes are dropped.
-vNN folders with NN > 29 are deleted; aapt2 <macro>s are inlined."""
import os, re, shutil, sys
known = set(open(sys.argv[1]).read().split())
roots = sys.argv[2:]

def values(s):
    s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    def attr(m):
        a = re.search(r'name="android:([^"]+)"', m.group(0))
        if not a: return m.group(0)
        return '' if a.group(1) not in known else re.sub(r'\s+format="[^"]*"', '', m.group(0))
    s = re.sub(r'<attr\b[^>]*/>', attr, s)
    def styleable(m):
        seen = set()
        def once(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen: return ''
            seen.add(n); return a.group(0)
        return re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', once, m.group(0), flags=re.S)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
    return re.sub(r'<item\s+name="android:([^"]+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: m.group(0) if m.group(1) in known else '', s, flags=re.S)

def xml(s):
    s = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', s)
    return s.replace('="@id/', '="@+id/')

files = []
for root in roots:
    for d in os.listdir(root):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29: shutil.rmtree(os.path.join(root, d))
    for d, _, fs in os.walk(root):
        files += [os.path.join(d, f) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
for p in files:
    s = open(p, encoding='utf-8').read()
    s2 = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
    for _ in range(5): s2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s2)
    s2 = values(s2) if os.path.basename(os.path.dirname(p)).startswith('values') else xml(s2)
    if s2 != s: open(p, 'w', encoding='utf-8').write(s2)
