# Regenerates the flat dependency list of pom.xml: reads POMs only (fetched with Maven), follows the
# compile/runtime dependencies of the roots in deps-main.txt / deps-test.txt (whose versions win), keeps
# the newest version seen of every other artifact, and prints "group artifact version packaging".
# Usage: python3 build-tools/resolve-deps.py build-tools/deps-main.txt > main.txt; then drop the
# Kotlin-multiplatform roots that have an -android / -jvm twin, and write each as a dependency with
# <type>aar</type> where the packaging is aar and a wildcard exclusion.
# Regenerates the flat dependency list of pom.xml: reads POMs only (fetched with Maven), follows
# compile/runtime dependencies from the roots in deps-main.txt / deps-test.txt (whose versions win),
# keeps the newest version seen of every other artifact and prints "group artifact version packaging".
# Usage: python3 build-tools/resolve-deps.py build-tools/deps-main.txt > flat.txt
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def path(g,a,v,ext): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)] 
def t(e, name):
    x = e.find(NS+name) if e is not None else None
    if x is None: x = e.find(name) if e is not None else None
    return x.text.strip() if x is not None and x.text else None
def load(g,a,v):
    p = path(g,a,v,'pom')
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
    parent = root.find(NS+'parent')
    mgmt = {}
    if parent is not None:
        pg,pa,pv = t(parent,'groupId'),t(parent,'artifactId'),t(parent,'version')
        props['project.parent.version'] = pv
        pm = load(pg,pa,pv)
        if pm: props = {**pm[1], **props}; mgmt.update(pm[2])
    pr = root.find(NS+'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS,'')] = (c.text or '').strip()
    def sub(s):
        if s is None: return s
        for _ in range(5): s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS+'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS+'dependency'):
            mgmt[(sub(t(d,'groupId')),sub(t(d,'artifactId')))] = sub(t(d,'version'))
    deps = []
    ds = root.find(NS+'dependencies')
    if ds is not None:
        for d in ds.findall(NS+'dependency'):
            sc = t(d,'scope') or 'compile'
            if sc not in ('compile','runtime') or t(d,'optional') == 'true': continue
            dg, da = sub(t(d,'groupId')), sub(t(d,'artifactId'))
            dv = sub(t(d,'version')) or mgmt.get((dg,da))
            if dv: dv = dv.strip('[]()').split(',')[0]
            deps.append((dg,da,dv,t(d,'type') or 'jar'))
    pk = t(root,'packaging') or 'jar'
    return deps, props, mgmt, pk
def fetch(gavs):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' for g,a,v in gavs)
    open('/tmp/deps/f/pom.xml','w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn','-B','-q','-f','/tmp/deps/f/pom.xml','org.apache.maven.plugins:maven-dependency-plugin:3.6.1:resolve'],capture_output=True,text=True)
    if r.returncode: print(r.stdout[-3000:], file=sys.stderr)
os.makedirs('/tmp/deps/f', exist_ok=True)
roots = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
best = {}
for g,a,v in roots: best[(g,a)] = v
forced = dict(best)
done = set()
while True:
    todo = [(g,a,v) for (g,a),v in best.items() if (g,a,v) not in done]
    if not todo: break
    need = [x for x in todo if not os.path.exists(path(*x,'pom'))]
    if need: fetch(need)
    for g,a,v in todo:
        done.add((g,a,v))
        r = load(g,a,v)
        if r is None: print('MISSING', g,a,v, file=sys.stderr); continue
        for dg,da,dv,dt in r[0]:
            if not dv: print('NOVERSION',g,a,dg,da,file=sys.stderr); continue
            k=(dg,da)
            if k in forced: continue
            if k not in best or vkey(dv) > vkey(best[k]): best[k] = dv
for (g,a),v in sorted(best.items()):
    r = load(g,a,v)
    pk = r[3] if r else 'jar'
    print(g,a,v,pk)
