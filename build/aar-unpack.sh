#!/bin/sh
# Unpacks the AARs that copy-dependencies put in target/aar-files: their classes go to target/classes
# (test-only AARs to target/test-classes), their res and manifests stay in target/aar for aapt-r.sh.
set -eu
T=$(cd "${1:-target}" && pwd)
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
explode() { # $1 = aar file, $2 = classes dest
  n=$(basename "$1" .aar); d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$1")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -rf "$2/META-INF/MANIFEST.MF"
    touch "$d/.done"
  fi
}
for f in "$T"/aar-files/main/*.aar; do [ -f "$f" ] && explode "$f" "$T/classes"; done
for f in "$T"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar-files/main/$(basename "$f")" ] && continue
  explode "$f" "$T/test-classes"
done
exit 0
