#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see ../shared/BUILD.md).

1. Unpacks every AAR's classes.jar and libs/*.jar into target/classes (javac, kotlinc and
   surefire don't read .aar files).
2. Stages the app's and the AARs' res/ in a form that Debian's aapt v1 accepts and runs aapt:
   the app's R (icse.isc.books.solutions) and target/aapt/resources.ap_ for Robolectric.
3. Writes each library's R class from its R.txt with the ids aapt gave.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS, CLASSES = os.path.join(T, 'aars'), os.path.join(T, 'classes')
STAGE, RDIR, AAPT_OUT = os.path.join(T, 'res-staged'), os.path.join(T, 'generated-sources', 'r'), os.path.join(T, 'aapt')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_jar(data):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                continue
            out = os.path.join(CLASSES, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen and '/>' in line:
                    continue
                seen.add(name)
                if name.startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
                if name == 'android:lStar':
                    line = line.replace('android:lStar', 'android_lStar')
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    if 'android_lStar' in text and '<attr name="android_lStar" format' not in text:
        text = text.replace('</resources>', '  <attr name="android_lStar" format="float"/>\n</resources>')
    return text


def stage_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, folder)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, folder, name), encoding='utf-8').read()))
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 30:
            continue
        target = 'xml' if folder == 'navigation' else folder
        os.makedirs(os.path.join(dst, target), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, target, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            for k, v in macros.items():
                text = text.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<')
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/').replace('@navigation/', '@xml/')
            open(d, 'w', encoding='utf-8').write(text)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    for d in (STAGE, RDIR, AAPT_OUT):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libs = []  # (package, staged res dir or None, R.txt text)
    for aar in sorted(os.listdir(AARS)):
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.open(n))
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            res = None
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                raw = os.path.join(STAGE, 'raw-' + aar)
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        out = os.path.join(raw, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        open(out, 'wb').write(z.read(n))
                res = os.path.join(STAGE, aar)
                stage_res(os.path.join(raw, 'res'), res)
                shutil.rmtree(raw)
            libs.append((pkg, res, rtxt))
    app = os.path.join(STAGE, 'app')
    stage_res(APP_RES, app)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', MANIFEST, '-S', app]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '--min-sdk-version', '21', '--target-sdk-version', '34', '-J', RDIR,
            '--output-text-symbols', AAPT_OUT, '-F', os.path.join(AAPT_OUT, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    ids = {}
    for line in open(os.path.join(AAPT_OUT, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    fields = {}  # package -> {type -> {name: (kind, value)}}
    for pkg, _, rtxt in libs:
        if pkg == 'icse.isc.books.solutions':
            continue
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in ids:
                continue
            fields.setdefault(pkg, {}).setdefault(parts[1], {})[parts[2]] = ids[(parts[1], parts[2])]
    for pkg, types in fields.items():
        out = [f'package {pkg};', '', 'public final class R {']
        for typ, entries in sorted(types.items()):
            out.append(f'  public static final class {typ} {{')
            for name, (kind, value) in sorted(entries.items()):
                java = 'int[]' if kind == 'int[]' else 'int'
                out.append(f'    public static {java} {name} = {value};')
            out.append('  }')
        out.append('}')
        path = os.path.join(RDIR, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out) + '\n')

    cfg = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(AAPT_OUT, "resources.ap_")}\n'
                'android_custom_package=icse.isc.books.solutions\n')


if __name__ == '__main__':
    sys.exit(main())
