#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# 1. unpacks each AAR of the class path: its classes.jar and libs/*.jar into target/classes
#    (test-only AARs into target/test-classes), its res/ kept for aapt;
# 2. runs ONE aapt over the app's res/ and every AAR's res/, writing R for the app package, for each AAR
#    package with resources and for the project's other R packages, and target/resources.ap_;
# 3. stages src/main/java and stubs/sdk less build-excludes.txt into target/staged-src for kotlinc and javac.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="${1:-$base/target}"
excludes_file="${2:-$base/build-excludes.txt}"
aars="$target/aars"
rdir="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$aars" "$rdir"

runtime=$(tr ':' '\n' < "$target/aars-runtime.txt" | sort -u)
testonly=$(comm -13 <(echo "$runtime") <(tr ':' '\n' < "$target/aars-test.txt" | sort -u))

aar_dir() { echo "$1" | sed -E 's#.*/repository/##; s#/#_#g; s#\.aar$##'; }

unpack() { # $1 = aar file, $2 = class output folder
  local name dir
  dir="$aars/$(aar_dir "$1")"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    fix_res "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

fix_res() { # aapt 1 rejects some aapt2-era forms: rewrite them in the unpacked copy only
  local res="$1/res"
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"\/>/d'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

if [ ! -f "$target/classes/.aars-unpacked" ]; then
  for aar in $runtime; do unpack "$aar" "$target/classes"; done
  for aar in $testonly; do unpack "$aar" "$target/test-classes"; done
  touch "$target/classes/.aars-unpacked"
fi

# R packages: each AAR package with resources, and the project's other R packages
pkgs="com.brilatec.android.mmm com.adobe.reader com.evrorex.reader org.readium.r2.navigator com.utility.android.base com.pspdfkit.reader drm.adobe.provider"
resargs=()
for aar in $runtime; do
  dir="$aars/$(aar_dir "$aar")"
  if [ -d "$dir/res" ]; then resargs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkgs="$pkgs $(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if [ ! -f "$target/resources.ap_" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" -newer "$target/resources.ap_" -print -quit)" ]; then
rm -rf "$rdir" && mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" \
  -J "$rdir" -F "$target/resources.ap_"
# androidx.core reads the styleable index of the attribute dropped above
find "$rdir" -name R.java -print0 | xargs -0 sed -i -E \
  's#^(\s*)public static final int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'
fi

# stage the sources that build: src/main/java and the stand-ins of stubs/sdk, less build-excludes.txt
stage="$target/staged-src"
rm -rf "$stage" && mkdir -p "$stage"
excluded=$(sed -E 's/[[:space:]]*#.*$//; /^[[:space:]]*$/d' "$excludes_file" | sort -u)
for root in "$base/src/main/java" "$base/stubs/sdk"; do
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
    | comm -23 - <(echo "$excluded") \
    | (cd "$root" && xargs -r -d '\n' cp -p --parents -t "$stage")
done
