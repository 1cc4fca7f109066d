#!/bin/sh
# usage: aapt-r.sh <basedir> <targetdir> [framework.apk]
# Compiles src/main/res with the res of every AAR into R.java for the app's packages and each AAR's,
# and into target/resources.ap_, which Robolectric reads through test_config.properties.
set -eu
B=$(cd "$1" && pwd); T=$(cd "$2" && pwd)
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
A="$T/aar"; GEN="$T/generated-sources/aapt"; AP="$T/resources.ap_"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
for v in "$A"/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$v"
  sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$v"
done
LSTAR_PATCHED=no
if ! unzip -p "$FW" resources.arsc | grep -q -a 'lStar'; then
  LSTAR_PATCHED=yes
  for v in "$A"/*/res/values/values.xml; do sed -i '/<attr name="android:lStar"\/>/d' "$v"; done
fi
set --
PK="com.torrerix.page_step:com.torrerix.component:com.valmefen.dong:com.torrerix.page_travel"
for d in "$A"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && set -- "$@" -S "$d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PK="$PK:$p"
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
[ -d "$B/src/main/assets" ] && set -- "$@" -A "$B/src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "$@" \
  -I "$FW" -J "$GEN" -F "$AP" --extra-packages "$PK"
if [ "$LSTAR_PATCHED" = yes ]; then
  for r in $(grep -rl 'ColorStateListItem_lStar' "$GEN"); do
    sed -i -E 's#^([[:space:]]*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' "$r"
  done
fi
mkdir -p "$T/test-classes/com/android/tools"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$AP
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
PROPS
