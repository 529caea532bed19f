/*
 * Maps the place ids -12 to -1 to a display name, a backdrop image and an optional character
 * portrait, and builds the scripted dialogue for a visit from static state read off MainScreen
 * (gameState, day, choice, stats and event stages). getDialogueLines and getDialogueEffects test
 * the same conditions in the same order, so for one state they pick matching scenes, and the int
 * array lines up with the text array by index. Nothing here assigns MainScreen fields, so choice,
 * eventOutcome, the dice and the stage fields must already hold the values for the visit when
 * these are called. An id or state with no branch yields null. The other getters load fixed
 * images, and the two ending methods choose by stamina first, then by gameState.
 */
import javax.microedition.lcdui.Image;

public final class CityContent {

	/**
	 * Any id outside -12..-1 falls through the switch and returns null; the same ids key the image
	 * and dialogue lookups below.
	 */
	public static String getPlaceName(int id) {
		String name = null;
		switch (id) {
		case -12:name = "城墙根";break;
		case -11:name = "小贩";break;
		case -10:name = "王员外家";break;
		case -9:name = "城门口";break;
		case -8:name = "私塾";break;
		case -7:name = "万寿堂";break;
		case -6:name = "小吃铺";break;
		case -5:name = "精武门";break;
		case -4:name = "龙凤楼";break;
		case -3:name = "礼品店";break;
		case -2:name = "赌场";break;
		case -1:name = "自家";break;

		}
		return name;
	}
	
	
	/**
	 * Ids -12 and -6 both use "eating" and -11 and -3 both use "giftscreen"; an unknown id leaves
	 * image null.
	 */
	public static Image getSceneImage(int id) {
		Image image = null;
		switch (id) {
		case -12:image = ImageLoader.loadImage("eating");break;
		case -11:image = ImageLoader.loadImage("giftscreen");break;
		case -10:image = ImageLoader.loadImage("zhanglaocaiscreen");break;
		case -9:image = ImageLoader.loadImage("citygatescreen");break;
		case -8:image = ImageLoader.loadImage("collegescreen");break;
		case -7:image = ImageLoader.loadImage("drugstorescreen");break;
		case -6:image = ImageLoader.loadImage("eating");break;
		case -5:image = ImageLoader.loadImage("trainningscreen");break;
		case -4:image = ImageLoader.loadImage("furongscreen");break;
		case -3:image = ImageLoader.loadImage("giftscreen");break;
		case -2:image = ImageLoader.loadImage("betscreen");break;
		case -1:image = ImageLoader.loadImage("home");break;

		}
		
		return image;
	}
	
	public static Image getCharacterImage(int id) {
		// Ids -11, -9 and -1 have no case, so they return null just like out-of-range ids; -12 and
		// -2 both load "niuer".
		Image image = null;//各地点的角色形象，没有角色的地点返回null
		switch (id) {
		case -12:image = ImageLoader.loadImage("niuer");break;
		case -10:image = ImageLoader.loadImage("zhanglaocai");break;
		case -8:image = ImageLoader.loadImage("xuxian");break;
		case -7:image = ImageLoader.loadImage("bainiangzi");break;
		case -6:image = ImageLoader.loadImage("xiaochi");break;
		case -5:image = ImageLoader.loadImage("ayong");break;
		case -4:image = ImageLoader.loadImage("cuier");break;
		case -3:image = ImageLoader.loadImage("gift");break;
		case -2:image = ImageLoader.loadImage("niuer");break;
		
		}
		
		return image;
	}
	
	public static Image[] getHeadImages() {
		return ImageLoader.splitImage("head", 40, 40);
	}
	
	public static Image getAqiangImage() {
		return ImageLoader.loadImage("aqiang");
	}
	
	public static Image getBoardImage() {
		return ImageLoader.loadImage("board");
	}
	
	public static Image getArrowImage() {
		return ImageLoader.loadImage("jiantou");//箭头
	}
	
	public static Image getInfoBoardImage() {
		return ImageLoader.loadImage("infoboard");
	}
	
	public static Image[] getCityUpImages() {
		return ImageLoader.splitImage("cityUp", 16, 16);//城市背景上半部分的图块
	}
	
	public static Image[] getCityDownImages() {
		return ImageLoader.splitImage("cityDown", 16, 16);//城市背景下半部分的图块
	}
	
	public static Image[] getGroundImages() {
		return ImageLoader.splitImage("ground", 16, 16);//地面图块
	}
	
	public static Image getPersonImage() {
		return ImageLoader.loadImage("person");//人物图片
	}
	
	public static Image[] getBirdImages() {
		return ImageLoader.splitImage("bird", 34, 20);//鸟的动画帧
	}
	
	public static Image getCloudImage() {
		return ImageLoader.loadImage("yun");//云
	}
	
	public static Image getCoverImage() {
		return ImageLoader.loadImage("cover");//封面图片
	}
	
	public static Image getBackImage() {
		return ImageLoader.loadImage("back");
	}
	
	public static Image getXxImage() {
		return ImageLoader.loadImage("xx");
	}
	
	public static Image getEndingImage() {
		Image image = null;
		// Stamina is tested before gameState, so stamina 0 with gameState 2 still returns the
		// "dead" image; positive stamina with a gameState other than 2 or 3 returns null.
		if (MainScreen.stamina <= 0) {
			image = ImageLoader.loadImage("dead");//玩家体力耗尽
		} else if (MainScreen.gameState == 2) {
			image = ImageLoader.loadImage("end_marriage");//结婚结局
		} else if (MainScreen.gameState == 3) {
			image = ImageLoader.loadImage("end_lonely");//孤独结局
		}
		return image;
	}
	
	/**
	 * Entries starting with "_" are choice prompts holding two options split by "_". choice 0
	 * pairs with the first option and 1 with the second, and the reply after the prompt already
	 * reflects choice, so it must be set before this call. Most places only speak in gameState 1,
	 * and a case that meets no branch returns null. When choice or an outcome lies outside the
	 * values tested, str stays null and is stored as a null element.
	 */
	public static String[] getDialogueLines(int id) {
		String[] lines = null;
		String str = null;
		switch (id) {
		case -12:
			// gangRank 0 offers membership, 1 goes collecting with the boss or fights him, and 2
			// collects alone; any other rank leaves lines null.
			if (MainScreen.gameState == 1) {
				if (MainScreen.gangRank == 0) {
					if (MainScreen.choice == 0) {
						str = "好，我就是你的大哥，以后要常过来给我帮忙，知道么。";
					}
					if (MainScreen.choice == 1) {
						str = "妈的，快滚！";
					}
					lines = new String[] { "看你还有点用的样子，帮我做事好了，加入么？",
							"_加入_不加入", str };
				}
				if (MainScreen.gangRank == 1) {
					//收保护费项目
					if (MainScreen.choice == 0) {
						//跟着老大收保护费
						lines = new String[] { "今儿是收保护费的日子，走！", "_收保护费_做老大", "好好学着点，别每次都得我带着去，以后就你们自己去了。走吧……", "……搅得四邻不安……", "拿去快活吧！",
								"（自言自语）这么轻松就赚了 100两，发现自己的武功也长了，不知道自己做老大会怎么样？"};
					}
					if (MainScreen.choice == 1) {
						// The fight is decided only by martialSkill against 70: 71 wins the boss
						// seat and 70 loses. The two tests cover every value.
						if (MainScreen.martialSkill > 70) {
							//比武胜出，当上老大
							lines = new String[] { "今儿是收保护费的日子，走！", "_收保护费_做老大", "大飞，风水轮流转，今天轮到我了吧，看招！", "臭小子毛都没长齐就想做老大，今天让你长长见识，看招……", "……", "……经过一番较量……",
									"……叮叮……当当……", "好强！我认输！", "我就是大哥了！你们服不服？", "……（其余的混混们都聚了过来）……",
									"服！服！大哥在上，受小弟们一拜。这点小意思，还望大哥笑纳。", "哈哈，好，好，好……今天就散去吧。" };
						}
						if (MainScreen.martialSkill <= 70) {
							//比武落败
							lines = new String[] { "今儿是收保护费的日子，走！", "_收保护费_做老大", "大飞，风水轮流转，今天轮到我了吧，看招！", "臭小子毛都没长齐就想做老大，今天让你长长见识，看招……", "……", "……经过一番较量……",
									"……叮叮……当当……", "真不禁打，找死啊！", "大哥……饶命……", "（自言自语）一定要把老大的位子抢过来……" };
						}
					}
				}

				if (MainScreen.gangRank == 2) {
					//做了老大，自己去收保护费
					if (MainScreen.choice == 0) {
						lines = new String[] { "今天过来做些什么呢？", "_收保护费_离开", "钱呢？", "……搅得四邻不安……", "收了，收了，老大您点点。", "不错，一下子就有了500两，看来这是一条不错的财路。哈哈。" };
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { "今天过来做些什么呢？", "_收保护费_离开",  "算了，今天到别的地方去逛逛吧。" };
					}
				}
			}
			break;
		case -11:
			//小贩出售平时买不到的东西
			if (MainScreen.gameState == 1) {
				if (MainScreen.choice == 0) {
					str = "能遇到我，你运气真好！";
				}
				if (MainScreen.choice == 1) {
					str = "下次遇到我不要错过机会啊！";
				}
				lines = new String[] { "有好东西卖喽！都是平时买不到的哦！", "_买_不买", str };
			}
			break;
		case -10:
			//在王员外家干活
			if (MainScreen.gameState == 1) {
				if (MainScreen.choice == 0) {
					if (MainScreen.eventOutcome == 0) {
						str = "要好好干。";
					}
					if (MainScreen.eventOutcome == 1) {
						str = "恩，干得不错，赏你的。";
					}
				}
				if (MainScreen.choice == 1) {
					str = "不干？那我找别人了，别后悔。";
				}
				// The longer chat plays only while wangVisitCount is under 2 and after day 4; e.g.
				// day 5 with count 1 gets the nine-line version and the break skips the short
				// offer. getDialogueEffects repeats this test so the arrays stay paired.
				if (MainScreen.wangVisitCount < 2 && MainScreen.day > 4) {
					lines = new String[] { "最近感觉身体不错，哈哈哈。","王员外您气色不错。", "呵呵，说的好！我还想再娶一房。", "我看您再娶两房都没问题。", "中听！ 哈哈哈，这是赏你的！", "多谢员外。", "来找活儿干的？", "_干活_离开", str };
					break;
				}
				lines = new String[] { "来找活儿干的？", "_干活_离开", str };
			}
			break;
		case -9:
			//在城门口可以散步或寻宝
			if (MainScreen.gameState == 1) {
				if (MainScreen.choice == 0) {
					// eventOutcome 0 to 3 picks the closing line; any other value leaves str null.
					switch (MainScreen.eventOutcome) {
					case 0:str = "转转真是神清气爽啊！";break;
					case 1:str = "这儿地形太复杂了，绕这么久才出来。";break;
					case 2:str = "哇，拣到100两，赚到了。";break;
					case 3:str = "我的钱怎么少了？";break;
					}
					// The walk has no opening line, so it yields two lines, while the treasure
					// hunt adds one line before the result.
					lines = new String[] { "_散步_寻宝", str };
				}
				if (MainScreen.choice == 1) {
					switch (MainScreen.eventOutcome) {
					case 0:str = "都是些小钱，不过没有赔本。";break;
					case 1:str = "金条！发了！";break;
					case 2:str = "哇，好多宝物，赚大了！";break;
					case 3:str = "什么都没有？这下亏了。";break;
					}
					lines = new String[] { "_散步_寻宝", "从图上看，这个地方埋有宝藏。看看有什么好东西……", str };
				}
			}
			break;
		case -8:
			//在私塾可以求学、打工，也有送信和赛诗会事件
			if (MainScreen.gameState == 1) {
				// Branch order sets priority: the carried letter (stage 1), the return letter on
				// days 22 to 28 (stage 2), the wedding news (stage 4), then the poetry contest
				// after day 28, and only then the study or work menu. Stages 0 and 3 of the same
				// chain are handled at id -7.
				if (MainScreen.letterStage == 1) {
					lines = new String[] { "杨先生，这是万寿堂的小白菜让我给你的信。", "辛苦！收下这些吧。" };
					break;
				}
				if (MainScreen.day > 21 && MainScreen.day <= 28
						&& MainScreen.letterStage == 2) {
					lines = new String[] { "上次有你帮忙真好，今天帮我带封信过去吧。", "好的，没问题。" };
					break;
				}
				if (MainScreen.letterStage == 4) {
					lines = new String[] { "快请进！", "你怎么在这里？", "还得谢你这个月老啊。", "我们准备于下个月成婚，来吃我们的喜酒啊！这些收下吧。" };
					break;
				}

				if (MainScreen.day > 28 && MainScreen.poetryContestDone == 0) {
					// The literacy bands below 50, 50 to 90 and above 90 cover every int, so one
					// poem is always chosen; e.g. literacy 90 gets the second-place poem and 91
					// the first. The outer break then skips the menu.
					if (MainScreen.literacy < 50) {
						lines = new String[] { "恩，赛诗会不错，我也来参加一下，看我写的诗！", "卧梅又闻花，",
								"卧枝伤恨低。", "邀闻卧石碎，", "卧湿达春绿！", "真是好诗啊！", "……（紧张评审中）……", "杨先生，我的诗如何啊？", "泥湿达春绿。",
								"什么，什么？别走啊，许先生？" };
						break;
					}
					if (MainScreen.literacy >= 50 && MainScreen.literacy <= 90) {
						lines = new String[] { "恩，赛诗会不错，我也来参加一下，看我写的诗！", "世上最远的距离",
								"不是生与死的距离", "而是我站在你面前", "你不知道我爱你",
								"真是好诗啊！", "……（紧张评审中）……", "杨先生，我的诗如何啊？",
								"诗是不错，不过还差一些，得了第二，这是奖金" };
						break;
					}
					if (MainScreen.literacy > 90) {
						lines = new String[] { "恩，赛诗会不错，我也来参加一下，看我写的诗！", "葡萄酒，金叵罗，",
								"吴姬十五细马驮。", "青黛画眉红锦靴，", "道字不正娇唱歌。",
								"玳瑁筵中怀里醉，", "芙蓉帐底奈君何。",
								"真是好诗啊！", "……（紧张评审中）……", "杨先生，我的诗如何啊？",
								"好诗！第一是你的了，奖金拿好。"};
					}
					break;
				}
				if (MainScreen.choice == 0) {
					// With choice 0 the fee is quoted only when money is at least 100; e.g. 99
					// gets the come-back-later reply. The else-if is simply the complement.
					if (MainScreen.money >= 100) {
						str = "学费100两。";
					} else if (MainScreen.money < 100) {
						str = "钱不够么，下次再来吧，随时都能来听课。";
					}
				}
				if (MainScreen.choice == 1) {
					str = "干活啊，去那边吧。";
				}
				lines = new String[] { "来了？想做什么呢？", "_求学_打工",
						str };
			}
			break;
		case -7:
			//在万寿堂可以给私塾先生送信，可以买药
			if (MainScreen.gameState == 1) {
				// The letter request is given only from day 14 through 21 while letterStage is 0;
				// stage 3 is the reply being delivered here. Otherwise the medicine menu follows.
				if (MainScreen.day >= 14 && MainScreen.day <= 21
						&& MainScreen.letterStage == 0) {
					lines = new String[] { "帮我给私塾杨先生带封信可以么？", "可以啊！" };
					break;
				}
				if (MainScreen.letterStage == 3) {
					lines = new String[] { "我带了杨先生的信过来。", "太好了，谢谢你，这些收下吧" };
					break;
				}
				if (MainScreen.choice == 0) {
					str = "多谢惠顾。";
				}
				if (MainScreen.choice == 1) {
					str = "慢走。";
				}
				lines = new String[] { "买药吗？", "_买药_没事", str };
			}
			break;
		case -6:
			//在小吃铺吃东西，也有混混闹事事件
			if (MainScreen.gameState == 1) {
				// The brawl appears on days 14 to 21 while snackShopEventCount is below 2.
				// martialSkill above 60 drives the thugs off, 60 or below loses the fight, and
				// choice 1 walks away; the break skips the normal meal menu.
				if (MainScreen.day >= 14 && MainScreen.day <= 21
						&& MainScreen.snackShopEventCount < 2) {
					if (MainScreen.choice == 0) {
						if (MainScreen.martialSkill > 60) {
							//武功够高，赶走混混并得到钱袋
							lines = new String[] { "混混跑这闹事了！","打人啦！打人啦！", "太不象话了......", "_阻止_离开",
									"住手！", "找死啊！小子！", "……",
									"碰到高手了！风紧，扯呼！", "下次不要然我看见，哼！",
									"……混混们连滚带爬的逃走了，但是身上的钱袋却掉在了地上，你走过去捡了起来……",
									"大叔，你没事吧？", "没事没事，谢谢你了，唉，我的店……",
									"给，这是他们拉下的银子，够你重新添置了，要是他们还敢来告诉我，我来处理。",
									"谢谢谢谢，这么多银子呢，我也用不了，我拿了一部分，够我开店用就行了，剩下的做为谢礼了。",
									"……再三推辞下，你只好接受……", "好吧，我先走了。" };
							//武功不够，阻止失败
						} else if (MainScreen.martialSkill <= 60) {
							lines = new String[] { "混混跑这闹事了！","打人啦！打人啦！！", "太不象话了......！", "_阻止_离开",
									"住手！", "找死啊！小子！", "……",
									"手下功夫这么弱还充英雄，再回去练几年吧，哈哈。我们走……",
									"兄弟，还好吧，连累你了……", "咳咳，没事没事，手下功夫不好，不赖人，下次碰到他们肯定给他们点教训，不能让他们如此嚣张。" };
						}
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { "混混跑这闹事了！", "打人啦！打人啦！！",
								"太不象话了......！", "_阻止_离开",
								"人多势众啊！闪先！" };
					}
					break;
				}
				if (MainScreen.choice == 0) {
					str = "不错不错，果然好吃。下次再来。";
				}
				if (MainScreen.choice == 1) {
					str = "还不饿，不吃了。";
				}
				lines = new String[] { "吃点东西？", "_吃点_不吃", str };
			}
			break;
		case -5:
			//在精武门可以练功
			if (MainScreen.gameState == 1) {
				// The contest runs after day 28 while martialContestDone is 0. martialSkill below
				// 50 loses the first bout, 50 to 89 takes second place, and 90 or more wins.
				if (MainScreen.day > 28 && MainScreen.martialContestDone == 0) {
					if (MainScreen.martialSkill < 50) {
						//第一场就输了
						lines = new String[] { "比武大会开始了，我也要好好表现！", "开始了开始了，先准备准备……",
								"……（第一场正在进行中）……", "轮到我出场了……", "……（丁丁当当）……",
								"没想到第一场就输了……" };
						break;
					}
					if (MainScreen.martialSkill >= 50 && MainScreen.martialSkill < 90) {
						//第一场胜利，第二场落败
						lines = new String[] { "比武大会开始了，我也要好好表现！", "开始了开始了，先准备准备……",
								"……（第一场正在进行中）……", "轮到我出场了……", "……（丁丁当当）……",
								"喝！第一场赢了！下个是谁，上来！", "武圣？来打吧！",
								"是啊，早就想和你切磋一下了，终于等到机会了！", "好！来吧！",
								"……（两个人你来我往）……", "你变厉害了。不过还是不如我啊。",
								"可恶！就差一点……！", "好啊，哟，结果出来了，走，去看看。",
								"……", "你是第二名。去领奖金吧。", "好……" };
						break;
					}
					if (MainScreen.martialSkill >= 90) {
						//夺得第一
						lines = new String[] { "比武大会开始了，我也要好好表现！","开始了开始了，先准备准备……",
								"……（第一场正在进行中）……", "轮到我出场了……", "……（丁丁当当）……",
								"喝！第一场赢了！下个是谁，上来！", "武圣？来打吧！",
								"我早就想和你好好切磋一下了，今天正是好机会，我们都全力以赴，看看谁更强吧！", "好！来吧！",
								"……（两个人你来我往）……", "我才是最强的，看招！",
								"好厉害啊！", "我赢了！这就是我的实力！",
								"好，走，去领奖吧……"};
					}
					break;
				}
				if (MainScreen.choice == 0) {
					str = "练武需要100两。";
				}
				if (MainScreen.choice == 1) {
					str = "找些活干。";
				}
				lines = new String[] { "想做些什么？", "_练武_打工", str };
			}
			break;
		case -4:
			//在龙凤楼见金莲
			if (MainScreen.gameState == 0) {
				lines = new String[] { "金莲，我真的喜欢你。嫁给我吧！", "我只是个青楼女子，不值得你这样。而且要娶我还要帮我赎身,那可是一大笔钱啊，你承受不起的。我们还是继续这样吧。", "不行，我一定要帮你赎身，我要过只有我们两个的生活。要多少钱才能帮你赎身？","一万两……太多了，太难了……","不，放心好了，我会处理好的。一定要等我。", "恩，我会等你的！" };
				break;
			}
			if (MainScreen.gameState == 1) {
				String staminaLine = null;
				String playerLine = null;
				// The stamina reply falls through the thresholds above 70, above 50, above 30 and
				// above 1; e.g. stamina 45 picks the third reply. Stamina of 1 or less leaves
				// staminaLine null inside the arrays below.
				if (MainScreen.stamina > 70) {
					staminaLine = "恩～～好棒啊。你好厉害啊！";
				} else if (MainScreen.stamina > 50) {
					staminaLine = "要注意身体啊！";
				} else if (MainScreen.stamina > 30) {
					staminaLine = "没有精神啊，怎么了你？";
				} else if (MainScreen.stamina > 1) {
					staminaLine = "下次这样你就不要来了！";
				}
				//好感和钱都够了，可以为金莲赎身
				if (MainScreen.affection >= 100 && MainScreen.money >= 10000) {
					if (MainScreen.choice == 0) {
						lines = new String[] {
								"终于攒够钱了，今天要给金莲赎身么？", "_赎身_再等等",
								"金莲，我终于等到这一天了，可以把你娶回家了！",
								"真的么？攒够钱替我赎身了么？",
								"是么？一万两可不是小数目。", "当然是真的，这是一万两银票。收好了，我要带金莲走了。",
								"我好开心啊……谢谢妈妈的养育之恩，女儿要走了……",
								"唉，在外面好好生活，过不下去了再回来，这儿的家随时给你准备着……", "走吧，金莲……",
								"恩……" };
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { "终于攒够钱了，今天要给金莲赎身么？", "_赎身_再等等" };
					}
					break;
				}
				//每七天一次可以直接见到金莲
				if (MainScreen.day % 7 == 0) {
					if (MainScreen.choice == 0) {
						playerLine = "挑个什么送给金莲呢？";
						// giftIndex 0 to 1, 2 to 4 and 5 pick the reaction; other indices leave
						// str null.
						if (MainScreen.giftIndex == 0 || MainScreen.giftIndex == 1) {
							str = "我很喜欢～～";
						}
						if (MainScreen.giftIndex >= 2 && MainScreen.giftIndex <= 4) {
							str = "你真好！怎么知道我最想要这个呢？";
						}
						if (MainScreen.giftIndex == 5) {
							str = "这么破，我不要。";
						}
					}
					if (MainScreen.choice == 1) {
						// choice 1 sets both the player's line and the reply, so the chat never
						// depends on giftIndex.
						playerLine = "金莲，我每天都想着你，好想早点和你一起过向往的日子。";
						str = "加油，很快就会实现的……";
					}
					if (MainScreen.affection < 100) {
						lines = new String[] { "金莲，还好么？", "看到你我好高兴啊！",
								"_送礼物_聊天", playerLine, str, "随我到屋里去吧～～～", staminaLine,
								"我全靠你了！要救我出去啊！" };
						break;
					}
					if (MainScreen.affection >= 100) {
						//好感已满，金莲拿出自己的积蓄
						lines = new String[] { "金莲，还好么？", "看到你我好高兴啊！",
						"_送礼物_聊天", playerLine, str, "随我到屋里去吧～～～", staminaLine,
						"我全靠你了！要救我出去啊！", "这些天辛苦你了啊！","不要说这些，金莲，为了你都值得啊。","这是我偷偷赞下的，你拿着吧。","我不能要……","拿着吧，凑足了钱才好救我出去啊。","恩，我一定会加倍努力，早点把你赎出来的。相信我……","恩，那接下来就专心打工吧，暂时别到我这里来了，我要准备一下，希望很快就能实现……","好的，我先走了，过不了几天我就会带够钱再来得。"};
					}
					break;
				}

				// Affection of 100 or more reaching this point means money is under 10000, since
				// the ransom branch took the other case. Otherwise the entry price quoted rises
				// from 500 to 1000 once money reaches 10000.
				if (MainScreen.affection >= 100) { //好感已满但钱还不够，暂时见不到金莲
					lines = new String[] { "金莲不是让你暂时不要来了么，好好用心赚钱，我也被你们感动了，别让金莲失望。" };
				} else if (MainScreen.money < 10000) {
					if (MainScreen.choice == 0) {
						lines = new String[] { "想见金莲么？拿500两来，没钱免谈。", "_付钱_离开",
								"进去吧，有钱就行啊。", "金莲，还好么？", "随我到屋里去吧～～～",
								staminaLine, "我全靠你了！要救我出去啊！" };
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { "想见金莲么？拿500两来，没钱免谈。", "_付钱_离开",
								"滚！别碍着我做生意！" };
					}
					break;
				} else if (MainScreen.money >= 10000) {
					if (MainScreen.choice == 0) {
						lines = new String[] { "见金莲啊，她现在可是我们龙凤楼的红人了，得1000两。", "_付钱_离开",
								"去里面快活吧！", "金莲，还好么？", "随我到屋里去吧～～～",
								staminaLine, "我全靠你了！要救我出去啊！" };
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { "见金莲啊，她现在可是我们龙凤楼的红人了，得1000两。", "_付钱_离开",
								"下次吧。"};
					}
					break;
				}
			}
			break;
		case -3:
			//购买礼物，送礼物，可以送给金莲，当然也可以转手卖钱
			if (MainScreen.gameState == 1) {
				// The reply wording depends only on pearlStage being 2 or 3. The sell offer below
				// also needs items[8][1] to be positive.
				if (MainScreen.pearlStage >= 2 && MainScreen.pearlStage <= 3) {
					if (MainScreen.choice == 0) {
						str = "好吧，转手给你了。";
					}
					if (MainScreen.choice == 1) {
						str = "不卖，我好不容易找来的，我要送给金莲。";
					}
				} else {
					if (MainScreen.choice == 0) {
						str = "随便挑随便选！";
					}
					if (MainScreen.choice == 1) {
						str = "看不上么？";
					}
				}
				if (MainScreen.pearlStage >= 2 && MainScreen.pearlStage <= 3
						&& MainScreen.items[8][1] > 0) {
					lines = new String[] { "你有夜明珠了啊！卖给我吧，我出3000两！",
							"_卖_不卖", str };
					break;
				}
				// The owner's request plays on days 21 to 28 while pearlStage is below 2, and it
				// is followed by the normal shop menu in the same script.
				if (MainScreen.day >= 21 && MainScreen.day <= 28
						&& MainScreen.pearlStage < 2) {
					//老板想要夜明珠
					lines = new String[] { "夜明珠是好东西，不知哪里有。",
							"帮你找找看", "好！你要是有的话价格不会亏待你！", "好。",
							"送心上人吧？我这儿的东西最合适了！", "_买礼品_没事", str, "多谢惠顾。" };
					break;
				}
				lines = new String[] { "送心上人吧？我这儿的东西最合适了！", "_买礼品_没事", str };
			}
			break;
		case -2:
			//在赌场押大小
			if (MainScreen.gameState == 1) {
				String resultLine = null;
				String greeting = null;
				// Any gangRank of 2 or more gets the shorter greeting.
				if (MainScreen.gangRank < 2) {
					greeting = "买大小了！都来下注啊！";
				} else {
					greeting = "玩两把？";
				}
				// A three-dice sum above 9 counts as big, which matches choice 0, and 9 or less as
				// small, which matches choice 1. E.g. 3+4+5=12 makes choice 0 the winner and shows
				// the 400 line, while 2+3+4=9 pays choice 1. The second test is the exact
				// opposite, so resultLine is always set.
				if (MainScreen.choice == ((MainScreen.dice1 + MainScreen.dice2 + MainScreen.dice3) > 9 ? 0 : 1)) {
					resultLine = "这是你赢的钱，手气不错嘛！400金。";
				} else if (MainScreen.choice != ((MainScreen.dice1 + MainScreen.dice2 + MainScreen.dice3) > 9 ? 0 : 1)) {
					resultLine = "庄家赢了，钱拿来。200金我收下了。";
				}
				// betStage 0 holds only the entry question. betStage 1 replays it and adds the big
				// or small prompt, the roll text and the result. Other stages leave lines null.
				if (MainScreen.betStage == 0) {
					if (MainScreen.choice == 0) {
						lines = new String[] { greeting, "每注200金。", "_下注_离开" };
					}
					if (MainScreen.choice == 1) {
						lines = new String[] { greeting, "每注200金。", "_下注_离开",
								"慢走，记得再来噢！" };
					}
					break;
				}
				if (MainScreen.betStage == 1) {
					lines = new String[] { greeting, "每注200金。", "_下注_离开",
							"压大压小啦！", "_压大_压小", "开啦！……",
							MainScreen.dice1 + "点，" + MainScreen.dice2 + "点，"
									+ MainScreen.dice3 + "点，"
									+ (MainScreen.dice1 + MainScreen.dice2 + MainScreen.dice3)
									+ "点," + ((MainScreen.dice1 + MainScreen.dice2 + MainScreen.dice3) > 9 ? "大" : "小") + "啦。",
							resultLine };
				}
			}
			break;
		case -1:
			//在家休息或使用道具
			if (MainScreen.gameState == 1) {
				String[] description = null;
				// The four day ranges cover every int, so description is set before it is indexed;
				// e.g. day 10 uses the second pair of hints.
				if (MainScreen.day <= 7) {
					description = new String[] { "王员外对金莲也有意思了，我要抓紧才行",
							"万寿堂小白菜和私塾杨乃武挺般配的样子" };
				}
				if (MainScreen.day > 7 && MainScreen.day <= 14) {
					description = new String[] { "王员外去龙凤楼越来越频繁了，他受得了么？",
							"洪老板店里有些不太平啊。" };
				}
				if (MainScreen.day > 14 && MainScreen.day <= 21) {
					description = new String[] { "王员外打听金莲赎身的事了，这个老不死的。",
							"礼品店老板好象有心事……" };
				}
				if (MainScreen.day > 21) {
					description = new String[] { "王员外要给金莲赎身了！我得抢在他前面！",
							"明后天私塾要举办赛诗会，精武门有比武大会，有很多奖金，这是好机会，错过可就完了。" };
				}
				if (MainScreen.choice == 0) {
					str = "好累啊，休息一天吧。";
				}
				if (MainScreen.choice == 1) {
					str = "吃点啥补补身子。";
				}
				lines = new String[] { description[0], description[1], "_休息_使用道具", str };
			}
			// gameState 3 at home gives the monologue for the lost ending.
			if (MainScreen.gameState == 3) {
				lines = new String[] { "唉，还是没赶在王员外之前凑够钱……", "金莲要被王员外纳去了……让我有什么脸去见金莲啊……", "要是上天能再给我一次机会，我一定更加努力，一定要实现我的愿望！！！" };
			}
			break;

		}
		return lines;
	}
	
	/**
	 * Reaches the same scene as getDialogueLines by testing the same conditions in the same order
	 * and returns one number per position. In most branches the count matches the line count, e.g.
	 * three lines and three numbers for the peddler. In every branch here, the position of a "_"
	 * choice prompt holds 10.
	 */
	public static int[] getDialogueEffects(int id) {
		int[] effects = null;
		
		switch (id) {
		case -12:
			if (MainScreen.gameState == 1) {
				// The gangRank 0 array does not depend on choice, because both replies keep the
				// script at three lines.
				if (MainScreen.gangRank == 0) {
					effects = new int[] { 7, 10, 7 };
				}
				if (MainScreen.gangRank == 1) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 7, 10, 7, 100, 7, 10 };
					}
					if (MainScreen.choice == 1) {
						if (MainScreen.martialSkill > 70) {
							effects = new int[] { 7, 10, 10, 7, 100, 100, 100, 7, 10, 100, 50, 10 };
						}
						if (MainScreen.martialSkill <= 70) {
							effects = new int[] { 7, 10, 10, 7, 100, 100, 100, 7, 10, 10 };
						}
					}
				}
				if (MainScreen.gangRank == 2) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 10, 10, 10, 100, 10, 100, 10 };
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 10, 10, 10 };
					}
				}
			}
			break;
		case -11:
			if (MainScreen.gameState == 1) {
				effects = new int[] { 9, 10, 9 };
			}
			break;
		case -10:
			if (MainScreen.gameState == 1) {
				// This is the same wangVisitCount and day test as in the lines, so the nine
				// numbers pair with the nine-line chat.
				if (MainScreen.wangVisitCount < 2 && MainScreen.day > 4) {
					effects = new int[] { 8, 10, 8, 10, 8, 10, 8, 10, 8 };
					break;
				}
				effects = new int[] { 8, 10, 8 };
			}
			break;
		case -9:
			if (MainScreen.gameState == 1) {
				if (MainScreen.choice == 0) {
					effects = new int[] { 10, 10 };
				}
				if (MainScreen.choice == 1) {
					effects = new int[] { 10, 10, 10 };
				}
			}
			break;
		case -8:
			if (MainScreen.gameState == 1) {
				if (MainScreen.letterStage == 1) {
					effects = new int[] { 10, 5 };
					break;
				}
				if (MainScreen.day > 21 && MainScreen.day <= 28
						&& MainScreen.letterStage == 2) {
					effects = new int[] { 5, 10 };
					break;
				}
				if (MainScreen.letterStage == 4) {
					effects = new int[] { 6, 10, 6, 5 };
					break;
				}

				// These are the same literacy bands as the poems; the band above 90 has eleven
				// numbers for its eleven lines.
				if (MainScreen.day > 28 && MainScreen.poetryContestDone == 0) {
					if (MainScreen.literacy < 50) {
						effects = new int[] { 10, 10, 10, 10, 10, 10, 100, 10, 5, 10 };
						break;
					}
					if (MainScreen.literacy >= 50 && MainScreen.literacy <= 90) {
						effects = new int[] { 10, 10, 10, 10, 10, 10, 100, 10, 5 };
						break;
					}
					if (MainScreen.literacy > 90) {
						effects = new int[] { 10, 10, 10, 10, 10, 10, 10, 10, 100, 10, 5 };
					}
					break;
				}
				effects = new int[] { 5, 10, 5 };
			}
			break;
		case -7:
			if (MainScreen.gameState == 1) {
				if (MainScreen.day >= 14 && MainScreen.day <= 21
						&& MainScreen.letterStage == 0) {
					effects = new int[] { 6, 10 };
					break;
				}
				if (MainScreen.letterStage == 3) {
					effects = new int[] { 10, 6 };
					break;
				}
				effects = new int[] { 6, 10, 6 };
			}
			break;
		case -6:
			if (MainScreen.gameState == 1) {
				if (MainScreen.day >= 14 && MainScreen.day <= 21
						&& MainScreen.snackShopEventCount < 2) {
					if (MainScreen.choice == 0) {
						// The brawl arrays have 16 numbers for the win, 10 for the loss and 5 for
						// walking away, matching those scripts line for line.
						if (MainScreen.martialSkill > 60) {
							effects = new int[] { 10, 1, 50, 10, 10, 50, 100, 50, 10, 100, 10, 1, 10, 1, 100, 10 };
						} else if (MainScreen.martialSkill <= 60) {
							effects = new int[] { 10, 1, 50, 10, 10, 50, 100, 50, 1, 10 };
						}
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 10, 1, 50, 10, 10 };
					}
					break;
				}
				effects = new int[] { 1, 10, 10 };
			}
			break;
		case -5:
			if (MainScreen.gameState == 1) {
				if (MainScreen.day > 28 && MainScreen.martialContestDone == 0) {
					if (MainScreen.martialSkill < 50) {
						effects = new int[] { 10, 10, 100, 10, 100, 10 };
						break;
					}
					if (MainScreen.martialSkill >= 50 && MainScreen.martialSkill < 90) {
						effects = new int[] { 10, 10, 100, 10, 100, 10, 10, 2, 10, 100, 2, 10, 2, 100, 2, 10 };
						break;
					}
					if (MainScreen.martialSkill >= 90) {
						effects = new int[] { 10, 10, 100, 10, 100, 10, 10, 2, 10, 100, 10, 2, 10, 2 };
					}
					break;
				}
				effects = new int[] { 2, 10, 2 };
			}
			break;
		case -4:
			if (MainScreen.gameState == 0) {
				effects = new int[] { 10, 0, 10, 0, 10, 0 };
				break;
			}
			if (MainScreen.gameState == 1) {
				// This follows the same priority as the lines at this place: ransom, then a day
				// divisible by 7, then full affection, then the two money cases.
				if (MainScreen.affection >= 100 && MainScreen.money >= 10000) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 3, 10, 10, 0, 3, 10, 0, 3, 10, 0 };
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 3, 10 };
					}
					break;
				}
				if (MainScreen.day % 7 == 0) {
					if (MainScreen.affection < 100) {
						effects = new int[] { 10, 0, 10, 10, 0, 0, 0, 0 };
						break;
					}
					if (MainScreen.affection >= 100) {
						effects = new int[] { 10, 0, 10, 10, 0, 0, 0, 0, 0, 10, 0, 10, 0, 10, 0, 10 };
					}
					break;
				}
				if (MainScreen.affection >= 100) {
					effects = new int[] { 3 };
					break;
				}
				if (MainScreen.money < 10000) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 3, 10, 3, 10, 0, 0, 0 };
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 3, 10, 3 };
					}
					break;
				}
				if (MainScreen.money >= 10000) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 3, 10, 3, 10, 0, 0, 0 };
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 3, 10, 3 };
					}
				}
			}
			break;
		case -3:
			if (MainScreen.gameState == 1) {
				if (MainScreen.pearlStage >= 2 && MainScreen.pearlStage <= 3
						&& MainScreen.items[8][1] > 0) {
					effects = new int[] { 4, 10, 10 };
					break;
				}
				if (MainScreen.day >= 21 && MainScreen.day <= 28
						&& MainScreen.pearlStage < 2) {
					effects = new int[] { 4, 10, 4, 10, 4, 10, 4, 4 };
					break;
				}
				effects = new int[] { 4, 10, 4 };
			}
			break;
		case -2:
			if (MainScreen.gameState == 1) {
				// These branches are keyed by betStage and choice as in the gambling lines.
				if (MainScreen.betStage == 0) {
					if (MainScreen.choice == 0) {
						effects = new int[] { 7, 7, 10, 7, 10, 7, 7, 7 };
					}
					if (MainScreen.choice == 1) {
						effects = new int[] { 7, 7, 10, 7 };
					}
					break;
				}
				if (MainScreen.betStage == 1) {
					effects = new int[] { 7, 7, 10, 7, 10, 7, 7, 7 };
				}
			}
			break;
		case -1:
			if (MainScreen.gameState == 1) {
				effects = new int[] { 10, 10, 10, 10 };
			}
			if (MainScreen.gameState == 3) {
				effects = new int[] { 10, 10, 10 };
			}
			break;

		}
		
		return effects;
	}
	
	/**
	 * Uses the same priority as getEndingImage, stamina at 0 or below before gameState 2 or 3, and
	 * any other state returns null; each ending text is split into short pieces.
	 */
	public static String[] getEndingLines() {
		String[] lines = null;
		if (MainScreen.stamina <= 0) {
			lines = new String[] { "你因劳累过度","体力不支而亡…" };
		} else if (MainScreen.gameState == 2) {
			lines = new String[] { "你和金莲有情", "人终成眷属，两","人一起幸福地生", "活着。" };
		} else if (MainScreen.gameState == 3) {
			lines = new String[] { "金莲嫁给了王员","外。我没脸再见", "金莲了。别灰心","再来一次。" };
		}
		return lines;
	}

}
