#!/usr/bin/env python3
"""Pins aapt's ids to the committed R.java. usage: rpublic.py R.java resdir
Writes resdir/values/zz_public.xml: a <public> entry with R.java's id for every R constant, every R.id name declared,
and a @null stand-in for each constant whose resource the app does not define, so that no library resource takes its
id (using one fails with Resources.NotFoundException, as a missing resource would)."""
import os, re, sys
rjava, res = sys.argv[1], sys.argv[2]
consts, cur = [], None
for line in open(rjava, encoding='utf-8'):
    m = re.search(r'static final class (\w+)', line)
    if m: cur = m.group(1)
    m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
    if m: consts.append((cur, m.group(1), m.group(2)))
TAGS = {'color': 'color', 'string': 'string', 'style': 'style', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
        'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'drawable': 'drawable'}
have = {}  # (type, R name) -> resource name (styles keep their dots)
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if kind != 'values':
            have[(kind, f.split('.')[0])] = f.split('.')[0]; continue
        for m in re.finditer(r'<([a-z-]+)\s+[^>]*?name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf-8').read()):
            t = re.search(r'type="([^"]+)"', m.group(0)) if m.group(1) == 'item' else None
            typ = t.group(1) if t else TAGS.get(m.group(1))
            if typ: have[(typ, m.group(2).replace('.', '_'))] = m.group(2)
out = []
for typ, rname, rid in consts:
    name = have.get((typ, rname))
    if typ == 'id':
        name = rname; out.append(f'  <item type="id" name="{name}"/>')
    elif name is None:
        name = rname; out.append(f'  <item type="{typ}" name="{name}" format="reference">@null</item>')
    out.append(f'  <public type="{typ}" name="{name}" id="{rid}"/>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'zz_public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(out) + '\n</resources>\n')
