#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt, as the Android build would. It unpacks the AARs
# that Maven copied to target/aar (their classes go to target/classes), gives each drawable that the
# app ships the id that R$drawable.java gives it through <public> lines, and writes R for the app,
# for com.alpha.diamond.fileengine and for each library, and target/app.apk, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-x" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/res" "$t/generated-sources/r" "$t/classes"
overlays=()
packages=(com.alpha.diamond.fileengine)
for aar in "$t"/aar/*.aar; do
    dir="$t/aar-x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$t/classes"
    fi
    if [ -d "$dir/res" ]; then
        overlays+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
cp -r src/main/res/. "$t/res/"
drawables='src/main/java/com/alpha/diamond/zipper/R$drawable.java'
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    sed -n 's/.*int \([a-z0-9_]*\) = \(0x[0-9a-f]*\);.*/\1 \2/p' "$drawables" | while read -r name id; do
        if compgen -G "src/main/res/drawable*/$name.*" > /dev/null; then
            echo "    <public type=\"drawable\" name=\"$name\" id=\"$id\"/>"
        fi
    done
    echo '</resources>'
} > "$t/res/values/public.xml"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S "$t/res" "${overlays[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J "$t/generated-sources/r" -F "$t/app.apk"
