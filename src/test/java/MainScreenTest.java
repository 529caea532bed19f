import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class MainScreenTest {

	static MainScreen screen;

	@BeforeClass
	public static void startGame() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "ZWFRZMIDlet" });
		while (ZWFRZMIDlet.instance == null || ZWFRZMIDlet.instance.screen == null) {
			Thread.sleep(50);
		}
		screen = ZWFRZMIDlet.instance.screen;
	}

	static void press(int gameAction) {
		screen.keyPressed(screen.getKeyCode(gameAction));
	}

	@Test
	public void prologueCityAndAPlace() {
		MainScreen.screen = MainScreen.SCREEN_TITLE;
		MainScreen.selection = 0;
		press(Canvas.FIRE);//开始游戏
		assertEquals(-4, MainScreen.placeId);
		assertEquals(0, MainScreen.gameState);
		for (int i = 0; i < 6; i++) {
			press(Canvas.FIRE);
		}
		assertEquals(MainScreen.SCREEN_CITY, MainScreen.screen);
		assertEquals(1, MainScreen.gameState);
		assertEquals(1, MainScreen.day);
		assertEquals(-4, MainScreen.doorAtPerson());
		for (int i = 0; i < 8; i++) {
			press(Canvas.RIGHT);
		}
		assertEquals(-5, MainScreen.doorAtPerson());
		press(Canvas.FIRE);
		assertEquals("想做些什么？", MainScreen.lines[MainScreen.lineIndex]);
		press(Canvas.FIRE);
		assertTrue(MainScreen.isChoiceLine());
		press(Canvas.DOWN);
		press(Canvas.FIRE);//打工
		assertEquals(1, MainScreen.choice);
		assertEquals("找些活干。", MainScreen.lines[MainScreen.lineIndex]);
	}
}
