#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin) after it has copied the AARs to target/aar: unpacks
# each AAR, puts its classes.jar on the class path (androidx.test ones on the test class path
# only), then links the app's resources with the AARs' by Debian's aapt, which writes the R
# sources and target/resources.ap_, the resource file that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$root/$aar")
    case $(basename "$aar") in
        androidx.test.*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    mkdir -p "$classes"
    (cd "$classes" && jar xf "$root/$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
