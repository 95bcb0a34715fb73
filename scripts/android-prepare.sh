#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs (classes onto the class path,
# res/ for aapt), run Debian's aapt to make R.java and the resource apk, and tell Robolectric where they are.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$target/.." && pwd)
aar_dir=$target/aar; r_src=$target/generated-sources/r
mkdir -p "$aar_dir" "$r_src" "$target/classes" "$target/test-classes/com/android/tools"

unpack() {  # unpack one AAR; its classes go into $2
  local aar=$1 classes=$2 name; name=$(basename "$aar" .aar)
  if [ ! -d "$aar_dir/$name" ]; then
    unzip -q -o "$aar" -d "$aar_dir/$name"
    # res forms that aapt v1 rejects
    if [ -d "$aar_dir/$name/res" ]; then
      find "$aar_dir/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$aar_dir/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      # ids referenced as @id before they are defined
      grep -rhoE '"@id/[A-Za-z0-9_]+"' "$aar_dir/$name/res" | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#' |
        { echo '<resources>'; cat; echo '</resources>'; } > "$aar_dir/$name/res/values/zz-declared-ids.xml" || true
    fi
    touch "$aar_dir/$name/.fresh"
  fi
  if [ -f "$aar_dir/$name/.fresh" ]; then
    [ -f "$aar_dir/$name/classes.jar" ] && unzip -q -o "$aar_dir/$name/classes.jar" -d "$classes"
    for j in "$aar_dir/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
    rm -f "$aar_dir/$name/.fresh"
  fi
  return 0
}

res_args=()
for aar in "$target"/aars/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar)
  [ -d "$aar_dir/$name/res" ] && res_args+=(-S "$aar_dir/$name/res")
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$target/aars/$(basename "$aar")" ] && continue
  unpack "$aar" "$target/test-classes"
done

# packages whose R the code reaches for the app's own resources (the IM kit's and the push SDK's R,
# and the banner's R for the bottom navigation's icon id): whole R classes of the app's symbols
foreign=com.tencent.qcloud.tim.uikit:cn.jpush.client.android:com.youth.banner:com.lornetec.live800sdk
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$r_src" --output-text-symbols "$target" -F "$target/resources.ap_" --extra-packages "$foreign"

# one R class per library package: its own symbols (R.txt) with the app's final values
for dir in "$aar_dir"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.elsafen.guangqi ] && [[ ":$foreign:" != *":$pkg:"* ]] || continue
  out="$r_src/${pkg//.//}"; mkdir -p "$out"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    { k = $2 " " $3; if (!(k in val) || seen[k]++) next
      t = $2; if (!(t in body)) order[++n] = t
      body[t] = body[t] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$target/R.txt" "$dir/R.txt" > "$out/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.elsafen.guangqi
PROPS
