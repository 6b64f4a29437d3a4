#!/usr/bin/env bash
# Run by maven-antrun-plugin.
#   aapt.sh <basedir> <target>        (generate-sources)
#     unpacks target/aar-files/*.aar, merges their classes.jar/libs into target/classes,
#     runs aapt: R.java for the app + all library/extra packages, binary resource apk,
#     and writes com/android/tools/test_config.properties for Robolectric
#     (Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package).
#   aapt.sh <basedir> <target> test   (generate-test-sources)
#     merges target/aar-test-files/*.aar classes into target/test-classes.
set -euo pipefail
BASE=$1; TARGET=$2; MODE=${3:-main}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v unzip >/dev/null || { echo "aapt.sh: needs unzip (apt-get install unzip)" >&2; exit 1; }
extract() { # extract <zip> <dest> [unzip args...]; exit code 11 = "no matching entries"
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  unzip -qo "$zip" "$@" -d "$dest" || [ $? -eq 11 ]
}
# AARs built for the old support library (Jetify.java rewrites them to androidx)
JETIFY='io.github.scwang90.refresh-layout-kernel-*'
TOOLS=$TARGET/tools
ASM=$TOOLS/asm-9.7.jar:$TOOLS/asm-commons-9.7.jar
merge_classes() { # merge_classes <aar-files dir> <unpack dir> <classes dir>
  local files=$1 unp=$2 classes=$3
  # done already for these AARs (and the classes are still there): keep it
  if [ -f "$unp/.stamp" ] && [ -d "$classes/androidx" ] && [ -z "$(find "$files" -newer "$unp/.stamp" -name '*.aar' 2>/dev/null)" ]; then return 0; fi
  rm -rf "$unp"; mkdir -p "$unp" "$classes"
  for f in "$files"/*.aar; do
    [ -e "$f" ] || continue
    local d="$unp/$(basename "$f" .aar)"
    extract "$f" "$d" classes.jar 'libs/*' AndroidManifest.xml 'res/*' 'assets/*'
    local out=$classes
    for pat in $JETIFY; do case "$(basename "$f")" in $pat) out=$d/jetified ;; esac; done
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$out" -x 'META-INF/MANIFEST.MF' '*/R.class' '*/R$*.class'; fi
    done
    if [ "$out" != "$classes" ]; then # built for the support library: to androidx, then merge
      java -cp "$ASM" "$BASE/Jetify.java" "$out" && cp -r "$out"/. "$classes"/
    fi
  done
  touch "$unp/.stamp"
}

if [ "$MODE" = test ]; then
  merge_classes "$TARGET/aar-test-files" "$TARGET/aar-test" "$TARGET/test-classes"
  exit 0
fi

merge_classes "$TARGET/aar-files" "$TARGET/aar" "$TARGET/classes"

GEN=$TARGET/generated-sources/r
OUT=$TARGET/aapt
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT" "$TARGET/test-classes/com/android/tools"

# aapt v1 fix-ups of AAR values (newer AGP writes forms aapt v1 rejects):
#  <id name="x"/>  -> <item type="id" name="x"/>       ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/> -> no format  ("Attribute "android:x" has already been defined")
find "$TARGET"/aar/*/res -path '*/values*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
#  "@id/x" used before it is declared in a layout -> "@+id/x"   ("No resource found ... @id/x")
find "$TARGET"/aar/*/res -path '*/layout*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#="@id/#="@+id/#g'

# r-packages.txt: one package per line. "pkg" = also generate pkg.R (app source packages that
# use their own R); "-pkg" = never generate pkg.R (a checked-in R.java exists for it).
SKIP=" "; OWN=()
if [ -f "$BASE/r-packages.txt" ]; then
  while read -r p; do
    case "$p" in ''|\#*) ;; -*) SKIP+="${p#-} " ;; *) OWN+=("$p") ;; esac
  done < "$BASE/r-packages.txt"
fi
ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$TARGET"/aar/*/; do
  [ -d "$d/res" ] && ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [[ "$SKIP" != *" $p "* ]] && PKGS+=("$p")
  fi
done
PKGS+=("${OWN[@]}")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${ARGS[@]}" \
  "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
P
