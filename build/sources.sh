#!/bin/sh
# Lays out target/included-sources: the sources of src/main/java and stubs/ in one tree.
set -eu
B=$(cd "$1" && pwd); T=$2
O="$T/included-sources"
rm -rf "$O"; mkdir -p "$O"
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while IFS= read -r f; do
    mkdir -p "$O/$(dirname "$f")"; ln -sf "$root/$f" "$O/$f"
  done
done
