#!/usr/bin/env bash
# Android build steps Maven has no plugin for (no Gradle, no Android SDK). Run by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin copied the AARs (it cannot unpack type "aar").
#
# 1. Unpack BUILD/aar-files/*.aar      -> BUILD/aar/<name>/      and their classes into BUILD/classes
#    Unpack BUILD/aar-test-files/*.aar -> BUILD/aar-test/<name>/ and their classes into BUILD/test-classes
#    (so they are on the kotlinc/javac/Surefire classpaths; both dirs are emptied first, which also
#    drops classes of sources taken out of the include list).
# 2. Debian's aapt (v1) compiles the app res/ + every AAR res/ against the API 29 framework-res.apk:
#      BUILD/generated-sources/aapt/**/R.java   R for the code package, the applicationId and the
#                                               library packages (non-namespaced, like AGP)
#      BUILD/aapt/resources.ap_                 binary resources apk loaded by Robolectric
#      BUILD/aapt/AndroidManifest.xml           manifest parsed by Robolectric
#      BUILD/generated-test-resources/aapt/com/android/tools/test_config.properties
#
# Usage: android-prepare.sh BASEDIR BUILD_DIR CODE_PACKAGE
set -euo pipefail
basedir=$1
build=$2
code_package=$3
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/AndroidManifest.xml
aar_dir=$build/aar

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "$framework_res missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # ZIP DIR
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
    else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

unpack_aars() { # AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
    rm -rf "$2" "$3"
    mkdir -p "$2" "$3"
    local aar name jar
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        extract "$aar" "$2/$name"
        for jar in "$2/$name/classes.jar" "$2/$name"/libs/*.jar; do
            [ -f "$jar" ] && extract "$jar" "$3"
        done
    done
    rm -f "$3/META-INF/MANIFEST.MF"
}

unpack_aars "$build/aar-files" "$aar_dir" "$build/classes"
unpack_aars "$build/aar-test-files" "$build/aar-test" "$build/test-classes"

gen=$build/generated-sources/aapt
out=$build/aapt
cfg=$build/generated-test-resources/aapt/com/android/tools
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out" "$cfg"

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
app_id=$(manifest_package "$manifest")

# aapt 1 has no "navigation" resource type: stage the app's res/ with res/navigation*/ moved to
# res/xml*/ and @navigation/ references rewritten to @xml/; R.navigation is added back below.
app_res=$out/app-res
cp -r "$basedir/res" "$app_res"
nav_names=()
for nav_dir in "$app_res"/navigation*; do
    [ -d "$nav_dir" ] || continue
    xml_dir=$app_res/xml${nav_dir#"$app_res"/navigation}
    mkdir -p "$xml_dir"
    for f in "$nav_dir"/*.xml; do
        name=$(basename "$f" .xml)
        [ -e "$xml_dir/$name.xml" ] && { echo "res: $name is both navigation and xml" >&2; exit 1; }
        mv "$f" "$xml_dir/"
        nav_names+=("$name")
    done
    rmdir "$nav_dir"
done
{ grep -rl '@navigation/' "$app_res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

# AAR values written for aapt2 that aapt 1 rejects (edited in place: BUILD/aar is a build output):
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>
find "$aar_dir"/*/res -path '*/values*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
# aapt 1 rejects forward references "@id/x" to an id declared later in the file (aapt2 accepts
# them): make every id reference in non-values XML (layouts, menus, graphs, ...) "@+id/".
find "$app_res" "$aar_dir"/*/res -name '*.xml' -not -path '*/values*' -type f -print0 2>/dev/null |
    xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# Resource dirs: the app first (highest priority), then each library as an overlay. R classes for
# the applicationId and for each library that has res/ or whose code uses its own R.
res_args=(-S "$app_res")
packages=("$app_id" ro.dralato.weather) # the weather module shares the app's resources
for lib in "$aar_dir"/*/; do
    lib=${lib%/}
    pkg=$(manifest_package "$lib/AndroidManifest.xml")
    if [ -d "$lib/res" ]; then
        res_args+=(-S "$lib/res")
        packages+=("$pkg")
    elif [ -f "$lib/classes.jar" ] && unzip -p "$lib/classes.jar" 2>/dev/null | grep -a -q "${pkg//.//}/R\\\$"; then
        packages+=("$pkg")
    fi
done
asset_args=()
[ -d "$basedir/assets" ] && asset_args=(-A "$basedir/assets")
extra_packages=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" -I "$framework_res" "${res_args[@]}" "${asset_args[@]}" \
    -J "$gen" --custom-package "$code_package" --extra-packages "$extra_packages" \
    -F "$out/resources.ap_"

# R.navigation.<graph> = R.xml.<graph>, in every generated R class.
if [ ${#nav_names[@]} -gt 0 ]; then
    nav_class="    public static final class navigation {"
    for name in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
        nav_class+=" public static final int $name = xml.$name;"
    done
    nav_class+=" }"
    find "$gen" -name R.java | while read -r r; do
        sed -i '$ d' "$r" # drop the closing brace of class R
        printf '%s\n}\n' "$nav_class" >> "$r"
    done
fi

# No manifest merger without AGP: the app manifest is used as the merged one.
cp "$manifest" "$out/AndroidManifest.xml"

# Keys read by org.robolectric.internal.DefaultManifestFactory (4.18.1). android_custom_package
# overrides the package name Robolectric reports; keep it = the resource table's package (the
# manifest package). android_merged_assets is what AGP writes, not read by 4.18.1 (assets come
# from the apk).
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=$app_id
EOF
echo "android-prepare: $(ls "$aar_dir" | wc -l) AARs, $(( ${#res_args[@]} / 2 )) res dirs, $(find "$gen" -name R.java | wc -l) R classes -> $out/resources.ap_"
