#!/usr/bin/env bash
# Lays out the trees that kotlinc and javac compile: target/src-main (src/main/java and stubs/)
# and target/src-test (src/test/java), less the files given as arguments: pom.xml's exclusion list
# (paths under either main root, or "test:" + a path under src/test/java).
set -euo pipefail
out=target/src-main
rm -rf "$out" target/src-test; mkdir -p "$out" target/src-test
cp -rp src/main/java/. "$out"/
[ -d stubs ] && cp -rp stubs/. "$out"/
[ -d src/test/java ] && cp -rp src/test/java/. target/src-test/
for f in "$@"; do
  case "$f" in test:*) p="target/src-test/${f#test:}" ;; *) p="$out/$f" ;; esac
  [ -e "$p" ] || { echo "excluded file not found: $f" >&2; exit 1; }
  rm -rf "${p:?}"
done
