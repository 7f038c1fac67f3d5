#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes on
# the class path, links the app's resources with Debian's aapt and writes the R classes.
# Usage: build/android-resources.sh <target dir>
set -euo pipefail
target=$1
aars=$target/aar-files out=$target/aar classes=$target/classes rdir=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out" "$classes" "$rdir"

res_args=(-S src/main/res)
for f in "$aars"/*.aar; do
  d=$out/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=../>, formats on android: attrs, nor "@id/" before its "@+id/".
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/MANIFEST.MF'
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$rdir" -F "$target/resources.ap_" --output-text-symbols "$target"

# Each library's R holds just the symbols of its own R.txt, with the ids the app's link gave them.
python3 - "$target/R.txt" "$rdir" "$out" <<'PY'
import os, re, sys
app_txt, rdir, out = sys.argv[1:]
app = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)
for lib in sorted(os.listdir(out)):
    txt, man = os.path.join(out, lib, 'R.txt'), os.path.join(out, lib, 'AndroidManifest.xml')
    if not (os.path.isfile(txt) and os.path.getsize(txt) and os.path.isfile(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg == 'com.example.speedcameradetector':
        continue
    types = {}
    for line in open(txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            types.setdefault(parts[1], {})[parts[2]] = app[(parts[1], parts[2])]
    path = os.path.join(rdir, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, syms in sorted(types.items()):
            f.write('  public static final class %s {\n' % typ)
            for name, (kind, value) in sorted(syms.items()):
                f.write('    public static final %s %s = %s;\n' % (kind, name, value))
            f.write('  }\n')
        f.write('}\n')
PY
