//Stand-in for the outside DrawingPanel class that BillBoard was written against:
//a window showing an off-screen image that the program draws on, and the state of the mouse.
//Only the members that BillBoard calls.
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DrawingPanel {
	BufferedImage image;
	JFrame frame;
	JPanel canvas;
	Timer repaintTimer;
	volatile boolean pressed = false;
	volatile int mouseX = 0;
	volatile int mouseY = 0;

	//constructor
	public DrawingPanel(int width, int height, String title){
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		try {
			SwingUtilities.invokeAndWait(() -> {
				canvas = new JPanel() {
					protected void paintComponent(Graphics g) {
						super.paintComponent(g);
						g.drawImage(image, 0, 0, null);
					}
				};
				canvas.setPreferredSize(new Dimension(width, height));
				canvas.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						mouseX = e.getX();
						mouseY = e.getY();
						pressed = true;
					}
					public void mouseReleased(MouseEvent e) {
						mouseX = e.getX();
						mouseY = e.getY();
						pressed = false;
					}
				});
				frame = new JFrame(title);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setResizable(false);
				frame.add(canvas);
				frame.pack();
				frame.setVisible(true);
				repaintTimer = new Timer(50, e -> canvas.repaint()); //the window repaints itself
				repaintTimer.start();
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}//constructor

	public Graphics getGraphics(){
		return image.getGraphics();
	}
	public void setBackground(Color color){ //paints the whole drawing in that colour
		Graphics g = image.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
	}
	public boolean mousePressed(){
		return pressed;
	}
	public int getMouseX(){
		return mouseX;
	}
	public int getMouseY(){
		return mouseY;
	}
	public void close(){
		repaintTimer.stop();
		frame.dispose();
	}//close
}//DrawingPanel
