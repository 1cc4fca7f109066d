#!/bin/sh
# Lays out target/included-sources: src/main/java and stubs/, less the files listed in build/excluded.txt
# (paths relative to src/main/java, one a line), which are left out of the build for now.
set -eu
B=$(cd "$1" && pwd); T=$2
O="$T/included-sources"
rm -rf "$O"; mkdir -p "$O"
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while IFS= read -r f; do
    if [ "$root" = "$B/src/main/java" ] && [ -f "$B/build/excluded.txt" ] && grep -qxF "$f" "$B/build/excluded.txt"; then continue; fi
    mkdir -p "$O/$(dirname "$f")"; ln -sf "$root/$f" "$O/$f"
  done
done
