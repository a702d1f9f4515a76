#!/usr/bin/env python3
"""Library R classes, as the Android build makes them. usage: libr.py app-R.txt android-all.jar outdir aardir...
For each unpacked AAR with an R.txt, writes <package>.R with that AAR's symbols and the values aapt gave them in the
app's table. A styleable that lost an android: attr newer than API 29 (normres.py dropped it) is rebuilt with the
attr's real id from android-all, so library code reading its index finds a valid slot."""
import os, re, subprocess, sys
appr, android_all, out, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]

def num(v): return int(v, 16) if v.lower().startswith('0x') else int(v)

def parse(path):
    ints, arrays, order = {}, {}, []
    for line in open(path, encoding='utf-8'):
        m = re.match(r'int\[\] styleable (\S+) \{ ?(.*?) ?\}', line.strip())
        if m:
            arrays[m.group(1)] = [num(x) for x in re.split(r'\s*,\s*', m.group(2)) if x]; continue
        m = re.match(r'int (\S+) (\S+) (\S+)', line.strip())
        if m: ints[(m.group(1), m.group(2))] = num(m.group(3)); order.append((m.group(1), m.group(2)))
    return ints, arrays, order

app_ints, app_arrays, _ = parse(appr)
fw = {}
def fwid(name):
    if not fw:
        txt = subprocess.run(['javap', '-constants', '-classpath', android_all, 'android.R$attr'], capture_output=True, text=True).stdout
        fw.update((m.group(1), int(m.group(2)) & 0xffffffff) for m in re.finditer(r'int (\w+) = (-?\d+);', txt))
    return fw.get(name)

for d in aars:
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(man) or os.path.getsize(rtxt) == 0: continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    ints, arrays, order = parse(rtxt)
    classes = {}
    for typ, name in order:
        if typ != 'styleable':
            classes.setdefault(typ, []).append(f'    public static int {name} = 0x{app_ints.get((typ, name), 0):08x};')
    for name in arrays:
        kids = [k for (t, k) in ints if t == 'styleable' and k.startswith(name + '_')
                and not any(k.startswith(o + '_') and len(o) > len(name) for o in arrays)]
        if name in app_arrays and all(('styleable', k) in app_ints for k in kids):
            arr, idx = app_arrays[name], {k: app_ints[('styleable', k)] for k in kids}
        else:
            ids = []
            for k in kids:
                child = k[len(name) + 1:]
                if ('styleable', k) in app_ints and name in app_arrays: v = app_arrays[name][app_ints[('styleable', k)]]
                elif child.startswith('android_') and fwid(child[8:]) is not None: v = fwid(child[8:])
                else: v = app_ints.get(('attr', child), 0)
                ids.append((v, k))
            ids.sort()
            arr, idx = [v for v, _ in ids], {k: n for n, (_, k) in enumerate(ids)}
        lines = classes.setdefault('styleable', [])
        lines.append(f'    public static final int[] {name} = {{ {",".join(f"0x{x:08x}" for x in arr)} }};')
        lines += [f'    public static int {k} = {n};' for k, n in idx.items()]
    p = os.path.join(out, *pkg.split('.')); os.makedirs(p, exist_ok=True)
    with open(os.path.join(p, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, lines in classes.items():
            f.write(f'  public static final class {typ} {{\n' + '\n'.join(lines) + '\n  }\n')
        f.write('}\n')
