#!/usr/bin/env bash
# Lays out target/src-main, the tree that kotlinc and javac compile: src/main/java and stubs/,
# less the files (paths under either root) given as arguments: pom.xml's exclusion list.
set -euo pipefail
out=target/src-main
rm -rf "$out"; mkdir -p "$out"
cp -rp src/main/java/. "$out"/
[ -d stubs ] && cp -rp stubs/. "$out"/
for f in "$@"; do
  [ -e "$out/$f" ] || { echo "excluded file not found: $f" >&2; exit 1; }
  rm -rf "${out:?}/$f"
done
