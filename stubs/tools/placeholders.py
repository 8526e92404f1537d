#!/usr/bin/python3
# Makes the plain placeholder images under src/main/assets/static/ (one solid shape each, a word on wordless buttons); needs python3-pil.
import os
from PIL import Image, ImageDraw, ImageFont

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "src", "main", "assets", "static")
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"

# Colours: on/off states of one control differ in hue and lightness; pale fills sit under the page's
# dark text, the dark fill under its white title; a word on a dark button is white, on a pale one dark.
ON, OFF = "#FF2451", "#C9CDD4"            # selected / liked  vs  unselected / not liked, arrows
BTN, DANGER = "#4E5969", "#F53F3F"        # plain action button, delete action
PLAY, PAUSE = "#00B42A", "#FF7D00"
FAV_OFF, FAV_ON = "#E5E6EB", "#FFC53D"    # not favourite / favourite
GREY, PHOTO, AVATAR = "#86909C", "#E5E6EB", "#C9CDD4"
PINK, BLUE, CREAM = "#FFE8EC", "#E8F3FF", "#FFF7E8"   # pale backgrounds and headings
TEAL, ORANGE, BLUE2, GOLD, PURPLE, GREEN, SKY = "#14C9C9", "#FF7D00", "#165DFF", "#FFB400", "#722ED1", "#00B42A", "#3491FA"
WHITE, DARK = "#FFFFFF", "#1D2129"

# path: (width, height, shape, fill, word, word colour)
IMAGES = {
    "ablum/Frame 28996@1x.png": (70, 70, "rect", BTN, "Map", WHITE),       # back to map mode
    "ablum/Icon-tx.png": (40, 40, "circle", PURPLE, None, None),           # tags
    "ablum/biao.png": (32, 32, "circle", ORANGE, None, None),              # duration
    "ablum/dingwei.png": (32, 32, "circle", TEAL, None, None),             # point count
    "ablum/info_01.png": (32, 32, "circle", GOLD, None, None),             # honours
    "ablum/info_02.png": (40, 40, "circle", ORANGE, None, None),           # opening hours
    "ablum/info_03.png": (302, 100, "rect", BLUE, None, None),             # under the address text
    "ablum/info_04.png": (40, 40, "circle", TEAL, None, None),             # map
    "ablum/info_05.png": (152, 44, "rect", PINK, None, None),              # introduction heading
    "ablum/info_06.png": (272, 44, "rect", PINK, None, None),              # package list heading
    "ablum/info_07.png": (32, 32, "circle", TEAL, None, None),             # point count
    "ablum/info_08.png": (32, 32, "circle", ORANGE, None, None),           # duration
    "ablum/info_09.png": (32, 32, "rect", OFF, None, None),                # expand arrow
    "ablum/right@1x.png": (28, 28, "rect", OFF, None, None),               # arrow
    "ablum/tag@1x.png": (176, 48, "rect", PLAY, "Play", WHITE),            # plays the intro audio
    "ablum/ting.png": (32, 32, "circle", BLUE2, None, None),               # listens
    "buy/Vector@1x.png": (24, 24, "rect", OFF, None, None),                # row arrow
    "buy/buy_01.png": (40, 40, "circle", AVATAR, None, None),              # user
    "buy/buy_02.png": (654, 92, "rect", CREAM, None, None),                # banner
    "buy/buy_03.png": (40, 40, "circle", SKY, None, None),                 # official explanation
    "buy/buy_04.png": (40, 40, "circle", SKY, None, None),                 # package title
    "buy/buy_07.png": (40, 40, "circle", OFF, None, None),                 # radio off
    "buy/buy_08.png": (40, 40, "circle", ON, None, None),                  # radio on / checked
    "buy/buy_09.png": (48, 48, "circle", GOLD, None, None),                # coins, activation code
    "buy/buy_10.png": (40, 40, "circle", ORANGE, None, None),              # coupon
    "buy/newbuy_01.png": (686, 214, "rect", CREAM, None, None),            # under the brand tags
    "buy/newbuy_02.png": (144, 144, "circle", "#FFE4BA", None, None),      # avatar frame
    "buy/newbuy_03.png": (32, 32, "circle", DANGER, None, None),           # limited-time clock
    "buy/newbuy_04.png": (80, 80, "circle", GOLD, None, None),             # 1st package
    "buy/newbuy_05.png": (80, 80, "circle", "#A9AEB8", None, None),        # 2nd package
    "buy/newbuy_06.png": (80, 80, "circle", "#C27C3E", None, None),        # 3rd package
    "buy/newbuy_07.png": (48, 48, "circle", PURPLE, None, None),           # activation code
    "buy/newbuy_08.png": (48, 48, "circle", ORANGE, None, None),           # coupon
    "buy/newbuy_09.png": (32, 32, "circle", BLUE2, None, None),            # category tag
    "buy/newbuy_10.png": (32, 32, "circle", GREEN, None, None),            # brand leaf
    "buy/newbuy_11.png": (750, 420, "rect", "#9C6500", None, None),        # under the white title
    "common/lg.png": (120, 120, "circle", AVATAR, None, None),             # scenic avatar fallback
    "common/mascot.png": (180, 180, "circle", "#FF8FA3", None, None),
    "common/xs.png": (80, 80, "circle", PHOTO, None, None),                # behind play/pause
    "dataList/Frame 28996@1x.png": (80, 80, "rect", GREY, None, None),
    "dataList/rongqi.png": (80, 80, "circle", SKY, None, None),
    "draw_bottom/Vector@1x (3).png": (28, 27, "circle", ORANGE, None, None),  # duration
    "index/back.png": (48, 48, "circle", BTN, "Back", WHITE),
    "index/delete.png": (48, 48, "circle", DANGER, "Del", WHITE),           # close / clear history
    "index/index_03.png": (60, 60, "circle", PLAY, "Play", WHITE),
    "index/index_04.png": (60, 60, "circle", PAUSE, "Pause", WHITE),
    "index/login_01.png": (466, 200, "rect", PINK, None, None),
    "index/nav_04.png": (80, 80, "rect", PHOTO, None, None),                # photo
    "index/search.png": (32, 32, "circle", GREY, None, None),
    "index/star.png": (56, 56, "circle", FAV_OFF, "Fav", DARK),             # not favourite
    "index/star-1.png": (56, 56, "circle", FAV_ON, "Fav", DARK),            # favourite
    "list_play.png": (64, 72, "rect", PLAY, "Play", WHITE),
    "my/Vector@1x.png": (68, 66, "circle", FAV_ON, "Fav", DARK),            # tap to remove a favourite
    "my/my_01.png": (96, 68, "rect", PINK, None, None),                     # title logo
    "my/my_03.png": (56, 56, "circle", BTN, "Set", WHITE),                  # settings
    "my/my_04.png": (110, 110, "circle", AVATAR, None, None),               # default avatar
    "my/my_06.png": (48, 48, "circle", ORANGE, None, None),                 # to pay
    "my/my_07.png": (48, 48, "circle", BLUE2, None, None),                  # my explanations
    "my/my_09.png": (48, 48, "circle", GREEN, None, None),                  # all orders
    "my/my_12.png": (72, 72, "circle", GOLD, None, None),                   # favourites
    "my/my_13.png": (72, 72, "circle", PURPLE, None, None),                 # activation
    "my/my_14.png": (72, 72, "circle", SKY, None, None),                    # history
    "my/my_17.png": (72, 72, "circle", GREEN, None, None),                  # partner centre
    "my/my_20.png": (72, 72, "circle", ORANGE, None, None),                 # withdrawals
    "my/my_21.png": (72, 72, "circle", BLUE2, None, None),                  # code batches
    "my/my_22.png": (146, 33, "rect", PHOTO, None, None),                   # footer logo
    "my/my_24.png": (48, 48, "circle", BTN, "Edit", WHITE),                 # edit name
    "my/my_25.png": (232, 62, "rect", PINK, None, None),                    # heading
    "my/my_26.png": (26, 26, "rect", OFF, None, None),                      # arrow
    "my/my_27.png": (72, 72, "circle", TEAL, None, None),                   # customer service
    "my/my_28.png": (36, 36, "circle", GREY, None, None),                   # ordinary member
    "my/my_29.png": (36, 36, "circle", "#6A9C22", None, None),              # area member
    "my/my_30.png": (36, 36, "circle", "#E88B00", None, None),              # platform member
    "my/my_31.png": (28, 28, "circle", BLUE2, None, None),                  # tab: all
    "my/my_32.png": (28, 28, "circle", GREEN, None, None),                  # tab: scenic
    "my/my_33.png": (28, 28, "circle", PURPLE, None, None),                 # tab: museum
    "my/zan_01.png": (28, 28, "circle", ON, None, None),                    # liked
    "my/zan_02.png": (28, 28, "circle", OFF, None, None),                   # not liked
    "order_01.png": (32, 32, "circle", SKY, None, None),
    "partnerCenter/Icon-chevron-right@1x.png": (40, 40, "rect", OFF, None, None),
    "partnerCenter/dingwei.png": (48, 48, "circle", DANGER, "Del", WHITE),  # deletes the account
    "suuo.png": (21, 26, "rect", GREY, None, None),                         # locked
    "map/marker.png": (36, 44, "circle", TEAL, None, None),                 # map pin: bought
    "map/marker-preview.png": (36, 44, "circle", GREEN, None, None),        # map pin: free preview
    "map/marker-lock.png": (36, 44, "circle", GREY, None, None),            # map pin: locked
    "map/marker-active.png": (36, 44, "circle", ON, None, None),            # map pin: selected
    "map/marker-playing.png": (36, 44, "circle", ORANGE, None, None),       # map pin: playing
    "tabbar/cardImg.png": (340, 320, "rect", BLUE, None, None),             # scenic card photo
    "tabbar/home.png": (48, 48, "rect", GREY, None, None),                  # tab off: grey like its label
    "tabbar/home_active.png": (48, 48, "rect", ON, None, None),             # tab on: red like its label
    "tabbar/my.png": (48, 48, "circle", GREY, None, None),
    "tabbar/my_active.png": (48, 48, "circle", ON, None, None),
}


def make(path, w, h, shape, fill, word, word_colour):
    img = Image.new("RGBA", (w, h), (0, 0, 0, 0))
    draw = ImageDraw.Draw(img)
    draw.fontmode = "1"  # no anti-aliasing: three colours at most
    if shape == "circle":
        draw.ellipse((0, 0, w - 1, h - 1), fill=fill)
    else:
        draw.rectangle((0, 0, w - 1, h - 1), fill=fill)
    if word:
        size = max(8, min(h // 2, int(w * 0.75 / (0.7 * len(word)))))
        font = ImageFont.truetype(FONT, size)
        left, top, right, bottom = draw.textbbox((0, 0), word, font=font)
        draw.text(((w - (right - left)) / 2 - left, (h - (bottom - top)) / 2 - top), word, font=font, fill=word_colour)
    out = os.path.join(ROOT, path)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    img.quantize(colors=4, method=Image.Quantize.FASTOCTREE).save(out, optimize=True)


if __name__ == "__main__":
    for p, spec in IMAGES.items():
        make(p, *spec)
    print(len(IMAGES), "images in", os.path.normpath(ROOT))
