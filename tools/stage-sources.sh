#!/usr/bin/env bash
# Copies src/main/java into $OUT (the build's source directory), less the files that $EXCLUDED names:
# one a line, its path under src/main/java, then ':' and the gap that keeps it out of the build.
set -euo pipefail
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
while IFS= read -r line; do
  f=${line%%:*}; f=${f//[[:space:]]/}
  if [ -n "$f" ]; then rm "$OUT/$f"; fi
done <<< "${EXCLUDED:-}"
